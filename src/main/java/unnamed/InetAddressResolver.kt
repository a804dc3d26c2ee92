/*
 * Resolves a host name through InetAddress, throwing UnknownHostException when it cannot be
 * resolved.
 */
package unnamed

import java.net.InetAddress
import java.net.UnknownHostException

class InetAddressResolver : HostResolver {
    @Throws(UnknownHostException::class)
    override fun resolve(host: String): InetAddress = InetAddress.getByName(host)
}
