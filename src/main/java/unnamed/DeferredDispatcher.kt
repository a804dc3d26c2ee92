/*
 * Wraps a coroutine dispatcher and sends each dispatch, yield, dispatch-needed check and
 * limitedParallelism call to a dispatcher chosen per call from a volatile int flag. While the flag
 * is 1, its starting value, fallbackDispatcher() is used. After setActive(false), the delegate is
 * used instead. Flipping the flag affects only later calls.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.CoroutineContext

internal class DeferredDispatcher(private val delegate: CoroutineDispatcher) :
    CoroutineDispatcher() {
    // Named "b" because stateUpdater looks the field up by that name.
    @Volatile private var b: Int = 1 // 1 = enabled, 0 = disabled
    override fun dispatch(context: CoroutineContext, block: Runnable) =
        resolveDispatcher().dispatch(context, block)

    override fun dispatchYield(context: CoroutineContext, block: Runnable) =
        resolveDispatcher().dispatchYield(context, block)

    override fun isDispatchNeeded(context: CoroutineContext): Boolean =
        resolveDispatcher().isDispatchNeeded(context)

    /**
     * The returned view is bound to whichever dispatcher was chosen at this moment and does not
     * follow later setActive calls.
     */
    override fun limitedParallelism(parallelism: Int, name: String?): CoroutineDispatcher =
        resolveDispatcher().limitedParallelism(parallelism, name)

    private fun resolveDispatcher(): CoroutineDispatcher =
        if (stateUpdater.get(this) == 1) fallbackDispatcher() else delegate

    override fun toString(): String = "DeferredDispatchCoroutineDispatcher(delegate=$delegate)"

    fun setActive(isActive: Boolean) {
        b = if (isActive) 1 else 0
    }

    companion object {
        /**
         * AtomicIntegerFieldUpdater requires the field b to remain a volatile Int.
         */
        private val stateUpdater: AtomicIntegerFieldUpdater<DeferredDispatcher> =
            AtomicIntegerFieldUpdater.newUpdater(DeferredDispatcher::class.java, "b")
    }
}
