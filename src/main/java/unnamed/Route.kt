package unnamed

import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import okhttp3.Address
import okhttp3.internal.toCanonicalHost
import okhttp3.Protocol

/**
 * The concrete route used by a connection to reach an abstract origin server: an address, a proxy and a socket
 * address.
 */
class Route(
    val address: Address,
    /**
     * Returns the [Proxy] of this route.
     */
    val proxy: Proxy,
    /**
     * Returns the [InetSocketAddress] of this route. May be created with an unresolved address.
     */
    val socketAddress: InetSocketAddress,
) {
    /** Returns true if this route tunnels through an HTTP proxy. */
    fun requiresTunnel(): Boolean =
        proxy.type() === Proxy.Type.HTTP &&
            (address.sslSocketFactory != null ||
                address.protocols.contains(Protocol.H2_PRIOR_KNOWLEDGE))

    /**
     * Equal only when the address, proxy and socket address all match; hashCode uses the same
     * three fields.
     */
    override fun equals(other: Any?): Boolean {
        return other is Route &&
            other.address == address &&
            other.proxy == proxy &&
            other.socketAddress == socketAddress
    }

    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + address.hashCode()
        result = 31 * result + proxy.hashCode()
        result = 31 * result + socketAddress.hashCode()
        return result
    }

    override fun toString(): String {
        val result = StringBuilder()
        val host = address.url.host
        val inetAddress: InetAddress? = socketAddress.address
        val canonicalHost = inetAddress?.hostAddress?.toCanonicalHost()
        // An IPv6 literal contains ':', so it is bracketed to keep it apart from the port.
        if (host.contains(':')) {
            result.append("[").append(host).append("]")
        } else {
            result.append(host)
        }
        // The URL port is shown when it differs from the socket port, or when no separate resolved
        // address follows.
        if (address.url.port != socketAddress.port ||
            host == canonicalHost
        ) {
            result.append(":").append(address.url.port)
        }
        if (host != canonicalHost) {
            if (proxy == Proxy.NO_PROXY) {
                result.append(" at ")
            } else {
                result.append(" via proxy ")
            }
            // canonicalHost is null when the socket address was never resolved.
            if (canonicalHost == null) {
                result.append("<unresolved>")
            } else if (canonicalHost.contains(':')) {
                result.append("[").append(canonicalHost).append("]")
            } else {
                result.append(canonicalHost)
            }
            result
                .append(":")
                .append(socketAddress.port)
        }
        return result.toString()
    }
}
