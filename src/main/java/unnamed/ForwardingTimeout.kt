/*
 * Wraps a replaceable delegate Timeout and passes each overridden setting, query, check and wait
 * straight through to it. The owner can swap which Timeout governs an operation while callers keep
 * holding this same wrapper.
 */
package unnamed

import java.io.InterruptedIOException
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Condition
import okio.Timeout

/** Forwards calls to a delegate [Timeout]. */
open class ForwardingTimeout(private var delegate: Timeout) : Timeout() {

    /**
     * Sets the delegate to which method calls will be forwarded.
     *
     * Returns this forwarding timeout, so that calls can be chained.
     */
    fun setDelegate(delegate: Timeout): ForwardingTimeout {
        // No settings move from the old delegate to the new one, so any timeout or deadline set
        // earlier does not apply after the swap.
        this.delegate = delegate
        return this
    }

    fun delegate(): Timeout = delegate

    /**
     * Returns what the delegate returns rather than this wrapper, so a chained call continues on
     * that returned object, not through the wrapper.
     */
    override fun timeout(timeout: Long, unit: TimeUnit): Timeout =
        delegate.timeout(timeout, unit)

    override fun timeoutNanos(): Long = delegate.timeoutNanos()

    override fun hasDeadline(): Boolean = delegate.hasDeadline()

    override fun deadlineNanoTime(): Long = delegate.deadlineNanoTime()

    override fun deadlineNanoTime(deadlineNanoTime: Long): Timeout =
        delegate.deadlineNanoTime(deadlineNanoTime)

    override fun clearTimeout(): Timeout = delegate.clearTimeout()

    override fun clearDeadline(): Timeout = delegate.clearDeadline()

    /**
     * Checks and waits take the delegate's deadline and timeout, so they throw
     * InterruptedIOException exactly when the delegate would.
     */
    @Throws(InterruptedIOException::class)
    override fun throwIfReached() = delegate.throwIfReached()

    override fun cancel() = delegate.cancel()

    @Throws(InterruptedIOException::class)
    override fun awaitSignal(condition: Condition) = delegate.awaitSignal(condition)

    @Throws(InterruptedIOException::class)
    override fun waitUntilNotified(monitor: Any) = delegate.waitUntilNotified(monitor)
}
