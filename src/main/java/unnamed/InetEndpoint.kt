/*
 * Endpoint whose equality, hash code and text all come from its socket address, so instances with
 * equal addresses behave as the same key.
 */
package unnamed

import java.net.InetSocketAddress

class InetEndpoint(override val address: InetSocketAddress) : Endpoint() {

    val port: Int get() = address.port

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (InetEndpoint::class.java != other?.javaClass) return false
        other as InetEndpoint
        return address == other.address
    }

    override fun hashCode(): Int = address.hashCode()

    override fun toString() = address.toString()
}
