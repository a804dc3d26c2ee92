/*
 * Cancellation exception with a fixed message, raised for a cancelled fling animation.
 */
package unnamed
import kotlin.coroutines.cancellation.CancellationException as BaseCancellationException

class FlingCancelledException : BaseCancellationException("The fling animation was cancelled")
