/*
 * Coroutine dispatcher that hands every block to the shared Scheduler.instance as a tail dispatch;
 * dispatch and dispatchYield differ only in the yield flag they pass.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.internal.checkParallelism
import kotlinx.coroutines.internal.namedOrThis

/**
 * The IO dispatcher that is used by Dispatchers.IO.
 */
object IoDispatcher : CoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        Scheduler.instance.dispatch(block, tailDispatch = true, yield = false)
    }

    override fun dispatchYield(context: CoroutineContext, block: Runnable) {
        Scheduler.instance.dispatch(block, tailDispatch = true, yield = true)
    }

    override fun limitedParallelism(parallelism: Int, name: String?): CoroutineDispatcher {
        parallelism.checkParallelism()
        // A request for at least DispatcherLimits.maxParallelism adds no limit and returns this
        // dispatcher, named if a name is given; smaller values, once past the range check, go to
        // the base implementation.
        if (parallelism >= DispatcherLimits.maxParallelism) return namedOrThis(name)
        return super.limitedParallelism(parallelism, name)
    }

    override fun toString(): String = "Dispatchers.IO"
}
