/*
 * Wraps another sink of type zom and passes each write, flush, timeout and close call straight to
 * it, so a subclass can override one call while the rest still reach the wrapped sink.
 */
package unnamed

import okio.Buffer
import okio.Timeout

/**
 * A sink which forwards calls to another. Useful for subclasses which wrap another sink.
 */
abstract class ForwardingSink(
    @get:JvmName("delegate") val delegate: zom,
) : zom {
    @Deprecated(
        message = "moved to val",
        replaceWith = ReplaceWith(expression = "delegate"),
        level = DeprecationLevel.ERROR,
    )
    @JvmName("_deprecated_delegate")
    fun delegate(): zom = delegate

    override fun write(source: Buffer, byteCount: Long) {
        delegate.write(source, byteCount)
    }

    override fun flush() {
        delegate.flush()
    }

    override fun timeout(): Timeout = delegate.timeout()

    override fun close() {
        delegate.close()
    }

    /**
     * Prints the runtime subclass name, not ForwardingSink, around the wrapped sink's own text.
     */
    override fun toString(): String = "${javaClass.simpleName}($delegate)"
}
