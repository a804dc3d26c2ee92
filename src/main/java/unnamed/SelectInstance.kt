package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * R is contravariant (in), so SelectInstance<Any?> is accepted wherever a narrower R is expected.
 */
interface SelectInstance<in R> {
    /**
     * Coroutine context of this select.
     */
    val context: CoroutineContext

    fun selectInRegistrationPhase(internalResult: Any?)

    /**
     * Tries to select this instance with the given clause and result.
     */
    fun trySelect(clauseObject: Any, result: Any?): Boolean

    /**
     * Registers a handle to be disposed once this select completes.
     */
    fun disposeOnCompletion(disposableHandle: Releasable)
}
