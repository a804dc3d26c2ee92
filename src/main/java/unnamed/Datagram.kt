/*
 * Pairs a packet with an address; construction calls Errors.fail when the packet's remaining size
 * is over 65535 bytes.
 */
package unnamed
import android.net.ConnectivityManager.Errors
import kotlinx.io.Source as PacketWriter

class Datagram(val packet: PacketWriter, val address: Address) {

  init {
    val packetSize: Long = packet.remaining()
    if (packetSize > 0xffff) Errors.fail("Datagram size limit exceeded: ", packetSize, " of possible 65535")
  }
}
