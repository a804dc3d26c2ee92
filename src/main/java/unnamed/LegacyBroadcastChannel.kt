package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.SendChannel as ChannelCloser
import kotlinx.coroutines.channels.ReceiveChannel as SubscriptionChannel

/**
 * ERROR level means any use of this interface fails to compile.
 */
@Deprecated(
    message = "BroadcastChannel is deprecated in the favour of SharedFlow and is no longer supported",
    level = DeprecationLevel.ERROR,
)
internal interface LegacyBroadcastChannel<E>: ChannelCloser<E> {

    /**
     * Subscribes to this [LegacyBroadcastChannel] and returns a channel to receive broadcasted elements.
     */
    fun openSubscription(): SubscriptionChannel<E>

    /**
     * Cancels this broadcast channel with an optional cause.
     */
    fun cancel(cause: CancellationException? = null)
}
