/*
 * Abstracts creating UDP sockets and packets; the two createPacket overloads mirror
 * DatagramPacket's receive-only and addressed forms.
 */
package unnamed

import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.SocketException

interface UdpSocketFactory {
    @Throws(SocketException::class)
    fun createSocket(): DatagramSocket
    fun createPacket(buffer: ByteArray): DatagramPacket
    fun createPacket(
        buffer: ByteArray,
        address: InetAddress,
        port: Int,
    ): DatagramPacket
}
