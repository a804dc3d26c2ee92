package unnamed

import kotlinx.coroutines.CancellableContinuationImpl

/**
 * Notifies the child continuation as soon as its parent job starts cancelling.
 */
class ChildCancelHandler(
    @JvmField val child: CancellableContinuationImpl<*>
) : nuc() {

    override val onCancelling: Boolean get() = true

    override fun invoke(cause: Throwable?) {
        // Passes the cancellation cause taken from the parent job to the child.
        child.parentCancelled(child.getContinuationCancellationCause(job))
    }
}
