package unnamed

import com.amplitude.core.Amplitude
import kotlinx.coroutines.channels.Channel

class AmplitudeEventBridgeListener(val amplitude: Amplitude) : ChannelEventHandler {
    override fun handleEvent(channel: Channel, event: AnalyticsEvent) {
        amplitude.logger.a("Receive event from event bridge " + event.eventType)
        // Each bridged event is converted and tracked through this Amplitude instance.
        amplitude.track(event = event.toBaseEvent())
    }
}
