/*
 * Adapts a BiFunction result-or-error callback to a coroutine continuation: apply hands both
 * values to resumeWithResult, which resumes the stored continuation.
 */
package unnamed

import java.util.concurrent.CompletionException
import java.util.function.BiFunction
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ContinuationCompletionHandler<T>(
    @Volatile var cont: Continuation<T>?
) : BiFunction<T, Throwable?, Any> {
    fun resumeWithResult(result: T, exception: Throwable?) {
        // With cont null there is nothing to resume, so the call returns quietly.
        val currentCont = cont ?: return
        // A CompletionException is replaced by its cause; with no cause, the wrapper itself is
        // thrown.
        if (exception == null) currentCont.resume(result)
        else currentCont.resumeWithException((exception as? CompletionException)?.cause ?: exception)
    }

    override fun apply(result: T, exception: Throwable?): Any = resumeWithResult(result, exception)
}
