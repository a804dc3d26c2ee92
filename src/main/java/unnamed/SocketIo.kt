package unnamed

/**
 * Keeps a socket together with its read and write channels.
 */
class SocketIo(
    val socket: Socket,
    val input: ByteReadChannel,
    val output: ByteWriteChannel
)
