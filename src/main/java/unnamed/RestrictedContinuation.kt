/*
 * A continuation base that rejects, via require, any completion whose context is not
 * EmptyCoroutineContext; a null completion is allowed. It always reports EmptyCoroutineContext as
 * its own context.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

abstract class RestrictedContinuation(
    completion: Continuation<Any?>?
): ContinuationImpl(completion) {

    init {
        require(completion?.context == EmptyCoroutineContext || completion?.context == null) {
            "Coroutines with restricted suspension must have EmptyCoroutineContext"
        }
    }

    override val context: CoroutineContext
        get() = EmptyCoroutineContext
}
