@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.handlerException
import kotlinx.coroutines.internal.platformExceptionHandlers
import kotlinx.coroutines.internal.propagateExceptionFinalResort

/**
 * A throwing platform handler is wrapped with the original exception and sent to the final resort,
 * and the loop still runs the rest.
 */
fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
    for (handler in platformExceptionHandlers) {
        try {
            handler.handleException(context, exception)
        } catch (t: Throwable) {
            propagateExceptionFinalResort(handlerException(exception, t))
        }
    }

    // attach the coroutine context as a suppressed diagnostic if possible
    try {
        // Attaching the context is best effort; any failure is dropped so the final propagation
        // below still happens.
        ThrowableUtils2.addSuppressedException(exception, DiagnosticCoroutineException(context))
    } catch (t: Throwable) {
        // ignored so the original exception is still propagated
    }
    return propagateExceptionFinalResort(exception)
}
