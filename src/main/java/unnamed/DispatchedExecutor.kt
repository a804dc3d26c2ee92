/*
 * Wraps a coroutine dispatcher as an Executor: a block is dispatched only when the dispatcher
 * reports dispatch is needed for an empty context; otherwise it runs at once on the calling
 * thread.
 */
package unnamed

import java.util.concurrent.Executor
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.internal.safeDispatch
import kotlinx.coroutines.internal.safeIsDispatchNeeded

class DispatchedExecutor(private val dispatcher: CoroutineDispatcher) : Executor {

    override fun execute(block: Runnable) {
        val context = EmptyCoroutineContext
        if (dispatcher.safeIsDispatchNeeded(context)) {
            dispatcher.safeDispatch(context, block)
        } else {
            block.run()
        }
    }

    override fun toString(): String = dispatcher.toString()
}
