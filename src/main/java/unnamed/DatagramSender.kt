package unnamed
import kotlinx.coroutines.channels.SendChannel as ChannelCloser

public interface DatagramSender {
    /**
     * Sends [datagram] to the other peer through [outgoing].
     */
    public suspend fun send(datagram: Datagram) {
        // The default only forwards to outgoing; any waiting or buffering comes from outgoing.
        outgoing.send(datagram)
    }

    /**
     * A [ChannelCloser] with the datagrams to send to the other peer.
     */
    public val outgoing: ChannelCloser<Datagram>
}
