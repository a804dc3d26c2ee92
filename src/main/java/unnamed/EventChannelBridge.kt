package unnamed
import kotlinx.coroutines.channels.Channel

/**
 * Both setting a receiver and sending an event are keyed by a Channel.
 */
interface EventChannelBridge {
    fun setEventReceiver(channel: Channel, handler: ChannelEventHandler)
    fun sendEvent(channel: Channel, analyticsEvent: AnalyticsEvent)
}
