/*
 * Wraps a SocketAddress that must be a java.net.UnixDomainSocketAddress and delegates equality,
 * hashing and text to it. The requirement is checked by class name when the object is constructed.
 */
package unnamed

import java.net.SocketAddress

class UnixSocketAddress(val address: SocketAddress) : BaseSocketAddress() {
    init {
        // Comparing by name needs no compile-time reference to that class. The name must match
        // exactly, so a subclass fails, and require throws IllegalArgumentException.
        val addressClassName = address().javaClass.name
        require(addressClassName == "java.net.UnixDomainSocketAddress") {
            "address should be java.net.UnixDomainSocketAddress"
        }
    }

    override fun address(): SocketAddress = address

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class must match exactly, so an instance of a subclass never equals this one.
        if (other?.javaClass != UnixSocketAddress::class.java) return false

        other as UnixSocketAddress

        return address() == other.address()
    }

    override fun hashCode(): Int {
        return address().hashCode()
    }

    override fun toString(): String {
        return address().toString()
    }

    companion object {
        // Null when the runtime has no Unix domain socket address class.
        private val unixDomainSocketAddressClass: Class<*>?

        init {
            unixDomainSocketAddressClass = try {
                Class.forName("java.net.UnixDomainSocketAddress")
            } catch (e: ClassNotFoundException) {
                null
            }
        }
    }
}
