package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.Result

/**
 * Interface representing a continuation after a suspension point that returns
 * a value of type `T`.
 */
public interface Continuation<in T> {
    /**
     * The context of the coroutine that corresponds to this continuation.
     */
    public val context: CoroutineContext

    /**
     * Resumes the execution of the corresponding coroutine passing a successful
     * or failed [result] as the return value of the last suspension point.
     */
    public fun resumeWith(result: Result<T>)
}
