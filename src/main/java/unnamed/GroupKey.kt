/*
 * A key that equals another GroupKey exactly when their group numbers match.
 */
package unnamed

class GroupKey(
    val group: Int
) : KeyBase() {
    override fun equals(other: Any?): Boolean {
        return other is GroupKey && other.group == group
    }

    override fun hashCode(): Int {
        return group * 31
    }
}
