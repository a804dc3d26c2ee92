/*
 * Forwards each event that has user properties, as an event copy, to the identify channel of the
 * event bridge for this Amplitude instance's name, and returns every event unchanged; setup must
 * run first, since it assigns the bridge.
 */
package unnamed

import com.amplitude.core.Amplitude
import com.amplitude.core.events.BaseEvent
import com.amplitude.core.platform.Plugin
import com.amplitude.eventbridge.EventBridgeContainer
import com.amplitude.eventbridge.EventChannel as Channel

class AmplitudeIdentifyPlugin: Plugin {
  override lateinit var amplitude: Amplitude
  override val type: Plugin.Type = Plugin.Type.Before
  private lateinit var eventBridge: EventChannelBridge

  override fun setup(amplitude: Amplitude) {
    super.setup(amplitude)
    eventBridge = EventBridgeContainer.getInstance(amplitude.configuration.instanceName).eventBridge
  }

  override fun execute(event: BaseEvent): BaseEvent {
    if (event.userProperties != null) {
      eventBridge.sendEvent(Channel.IDENTIFY, event.toEventCopy())
    }
    return event
  }
}
