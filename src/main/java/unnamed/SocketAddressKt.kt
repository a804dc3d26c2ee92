/*
 * Converts between Endpoint and SocketAddress; unsupported address kinds are reported and yield
 * null.
 */
package unnamed

import java.net.InetSocketAddress
import java.net.SocketAddress

fun Endpoint.toSocketAddress(): SocketAddress {
    return address
}

fun SocketAddress.toEndpoint(): Endpoint? {
    if (this is InetSocketAddress)
        return InetEndpoint(this)

    // Matching by class name avoids a compile-time reference to that class.
    if (javaClass.name == "java.net.UnixDomainSocketAddress") {
        return UnixSocketAddress(this)
    }

    ErrorReporter.report("Unknown socket address type")
    return null
}
