package unnamed
import com.amplitude.eventbridge.EventChannel as Channel

/**
 * The analytics event handler which will deliver particular event to the corresponding channel.
 */
interface ChannelEventHandler {

  /**
   * Handling event.
   */
  fun handleEvent(channel: Channel, event: AnalyticsEvent)
}
