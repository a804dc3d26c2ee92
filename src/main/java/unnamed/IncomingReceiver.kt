/*
 * Exposes incoming datagrams as a channel; receive by default takes the next one from it.
 */
package unnamed

interface IncomingReceiver {

    val incoming: ReceivingChannel<Datagram>

    suspend fun receive(): Datagram = incoming.receive()
}
