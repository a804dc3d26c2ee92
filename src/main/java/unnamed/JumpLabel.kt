/*
 * Anchor at an address that counts as bound unless the address is -1.
 */
package unnamed

class JumpLabel(var address: Int) : Anchor {
    override fun isBound() = address != -1

    override fun toString() = super.toString() + "{ address: $address }"
}
