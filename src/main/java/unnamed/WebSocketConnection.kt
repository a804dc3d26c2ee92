package unnamed

import io.ktor.websocket.Frame
import kotlinx.coroutines.channels.SendChannel as ChannelCloser

/**
 * Sends and receives frames on a WebSocket connection.
 */
internal interface WebSocketConnection : HasCoroutineContext {

    /**
     * Incoming frames.
     */
    val incoming: ReceivingChannel<Frame>

    /**
     * Outgoing frames.
     */
    val outgoing: ChannelCloser<Frame>

    /**
     * Extensions negotiated with the peer.
     */
    val extensions: List<NegotiatedExtension<*>>

    /**
     * Maximum frame size allowed.
     */
    var maxFrameSize: Long

    /**
     * `true` to mask outgoing messages.
     */
    var masking: Boolean

    /**
     * Flushes the outgoing frames.
     */
    suspend fun flush()

    /** Sends [frame] through [outgoing]. */
    suspend fun send(frame: Frame) {
        // The default forwards to outgoing, so it suspends and orders frames exactly as outgoing
        // does.
        outgoing.send(frame)
    }
}
