package unnamed

import java.util.concurrent.CancellationException

/**
 * ERROR level makes any unsuppressed use of this interface fail to compile.
 */
@Deprecated(
    level = DeprecationLevel.ERROR,
    message = "This is internal API and may be removed in the future releases")
internal interface ChildJobCancellable : kotlinx.coroutines.Job {
    /**
     * Returns an exception indicating the reason for the cancellation of the corresponding child job.
     */
    val childJobCancellationCause: CancellationException
}
