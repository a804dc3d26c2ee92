/*
 * A coroutine job attached to its parent job. Its failures go to handleCoroutineException with the
 * job's own context, and returning true marks each exception as handled.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException

@OptIn(InternalCoroutinesApi::class)
internal open class ExceptionHandlingJob(parentContext: CoroutineContext, active: Boolean) :
    AbstractCoroutine<Unit>(
        parentContext = parentContext,
        initParentJob = true,
        active = active,
    ) {
    public override fun handleJobException(exception: Throwable): Boolean {
        handleCoroutineException(context, exception)
        return true
    }
}
