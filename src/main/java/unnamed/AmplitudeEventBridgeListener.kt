/*
 * Receives events from the event bridge, logs each event type at debug level, then tracks it in
 * Amplitude after converting it with toBaseEvent.
 */
package unnamed

import com.amplitude.core.Amplitude
import com.amplitude.eventbridge.EventChannel as Channel

class AmplitudeEventBridgeListener(val amplitude: Amplitude) : ChannelEventHandler {
    override fun handleEvent(channel: Channel, event: AnalyticsEvent) {
        amplitude.logger.debug("Receive event from event bridge " + event.eventType)
        amplitude.track(event = event.toBaseEvent())
    }
}
