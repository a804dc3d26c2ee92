package unnamed

import java.net.InetAddress
import java.net.UnknownHostException

/**
 * A resolver of host names to addresses.
 */
interface HostResolver {
    /**
     * Takes in a host name and returns its address, or throws.
     */
    @Throws(UnknownHostException::class)
    public fun resolve(host: String): InetAddress
}
