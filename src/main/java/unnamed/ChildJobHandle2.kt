package unnamed
import kotlinx.coroutines.JobNode

/**
 * Handle that passes the parent job's cancellation on to [childJob]
 * and reports a cancelled child to the parent job.
 */
internal class ChildJobHandle2(
    @JvmField val childJob: ChildJob,
) : JobNode(), ChildJobHandle {
    /**
     * Runs at the start of cancellation, so the child is cancelled without waiting for the parent
     * to complete.
     */
    override val onCancelling: Boolean get() = true
    override val parent: kotlinx.coroutines.Job get() = job

    override fun invoke(cause: Throwable?) {
        childJob.parentCancelled(job)
    }

    /**
     * Returns the parent's answer to whether it handled the child's failure.
     */
    override fun childJobCancelled(cause: Throwable): Boolean = job.childCancelled(cause)
}
