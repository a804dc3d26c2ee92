package unnamed

/**
 * A child that must be cancelled when its parent is cancelled.
 */
@Deprecated(level = DeprecationLevel.ERROR, message = "This is internal API and may be removed in the future releases")
interface ChildJob : kotlinx.coroutines.Job {
    /**
     * Called with the parent that was cancelled. This child must then cancel as well.
     */
    fun parentCancelled(parentJob: ChildJobCancellable)
}
