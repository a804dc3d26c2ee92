package unnamed
import kotlinx.coroutines.channels.ClosedReceiveChannelException

/**
 * Iterator over the elements received from a channel.
 */
public interface ChannelIterator<out E> {
    /**
     * Returns `true` if another element can be taken with [next].
     */
    public suspend operator fun hasNext(): Boolean

    /**
     * Returns the next element.
     */
    public operator fun next(): E

    /**
     * Takes the next element, throwing [ClosedReceiveChannelException] when [hasNext] returns `false`.
     */
    @Deprecated(
        message = "Since 1.3.0, binary compatibility with versions <= 1.2.x", level = DeprecationLevel.HIDDEN
    )
    /**
     * This is hidden from source callers and kept only for binary compatibility.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("next")
    public suspend fun awaitNext(): E {
        // next() is called only after hasNext() returns true. A closed channel surfaces as
        // ClosedReceiveChannelException.
        if (!hasNext()) throw ClosedReceiveChannelException("Channel was closed")
        return next()
    }
}
