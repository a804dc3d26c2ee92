/*
 * Declares a coroutine Job that can be cancelled with a given exception.
 */
package unnamed

internal interface CancellableTask : kotlinx.coroutines.Job {
    fun cancelWithException(exception: Throwable): Boolean
    val isCancelling: Boolean
}
