/*
 * Adapts a cancellable continuation that awaits a channel result to the cancellation-waiter role
 * by forwarding segment-based cancellation registration to it.
 */
package unnamed

import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.internal.Segment

class ChannelResultContinuation<E>(
    val cont: CancellableContinuationImpl<in ChannelResult<E>>
) : CancellationWaiter {
    override fun invokeOnCancellation(segment: Segment<*>, index: Int) {
        cont.invokeOnCancellation(segment, index)
    }
}
