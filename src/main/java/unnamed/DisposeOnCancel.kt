/*
 * Releases the held handle when the job finishes, not when cancellation starts.
 */
package unnamed
import kotlinx.coroutines.JobNode

class DisposeOnCancel(val handle: Releasable) : JobNode() {
    override val onCancelling: Boolean
        get() = false

    override fun invoke(cause: Throwable?) {
        handle.dispose()
    }
}
