package unnamed
import kotlinx.coroutines.channels.Channel

/**
 * The analytics event handler which will deliver particular event to the corresponding channel.
 */
interface ChannelEventHandler {

  /**
   * Handling event.
   */
  fun handleEvent(channel: Channel, event: AnalyticsEvent)
}
