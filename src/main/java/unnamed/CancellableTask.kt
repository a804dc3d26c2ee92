package unnamed

internal interface CancellableTask : kotlinx.coroutines.l {
    /**
     * Cancels with the given cause and returns a Boolean outcome to the caller.
     */
    fun cancelWithException(exception: Throwable): Boolean
    val isCancelling: Boolean
}
