/*
 * Holds a Ktor socket together with its read and write byte channels.
 */
package unnamed
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.ByteReadChannel
import io.ktor.network.sockets.Socket

class SocketIo(
    val socket: Socket,
    val input: ByteReadChannel,
    val output: ByteWriteChannel
)
