package unnamed

import io.ktor.websocket.Frame

/**
 * Indicates a websocket [frame] of an unsupported type.
 */
public class UnsupportedFrameException(
    public val frame: Frame
) : IllegalArgumentException("Unsupported frame type: $frame"), CopyableThrowable<UnsupportedFrameException> {
    /**
     * The copy keeps the same frame and links this exception as its cause.
     */
    override fun createCopy(): UnsupportedFrameException = UnsupportedFrameException(frame).also { it.initCause(this) }
}
