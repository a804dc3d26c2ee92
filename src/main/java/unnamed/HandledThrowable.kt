/*
 * Wraps a Throwable with a handled flag that can go from false to true only once, even across
 * threads.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

open class HandledThrowable(
    @JvmField
    val cause: Throwable,
    handled: Boolean = false,
) {
    /**
     * handledUpdater finds this int by its exact name (1 handled, 0 not), so renaming it makes
     * newUpdater fail.
     */
    @Volatile
    @Suppress("UNUSED") // volatile is used for atomic RMW updates
    private var `_handled$volatile` = if (handled) 1 else 0

    val isHandled: Boolean get() = handledUpdater.get(this) == 1

    /**
     * True only for the one call that moves 0 to 1; later calls get false.
     */
    fun markHandled(): Boolean = handledUpdater.compareAndSet(this, 0, 1)

    override fun toString(): String = "${this::class.java.simpleName}[$cause]"

    companion object {
        val handledUpdater: AtomicIntegerFieldUpdater<HandledThrowable> = AtomicIntegerFieldUpdater.newUpdater(
            HandledThrowable::class.java,
            "_handled\$volatile"
        )
    }
}
