/*
 * Declares how to register a handler for an Amplitude event channel and how to send analytics
 * events on it.
 */
package unnamed
import com.amplitude.eventbridge.EventChannel as Channel

interface EventChannelBridge {
    fun setEventReceiver(channel: Channel, handler: ChannelEventHandler)
    fun sendEvent(channel: Channel, analyticsEvent: AnalyticsEvent)
}
