/*
 * Amplitude enrichment plugin. The SDK hands it its instance through setup and then runs each
 * event through execute. execute builds a new AmplitudeStandardEvents, looks up the event type in
 * its property map and returns the same event object, with at most one property added.
 */
package unnamed

import com.amplitude.core.Amplitude
import com.amplitude.core.events.BaseEvent
import com.amplitude.core.platform.Plugin

// Adds the legal purpose registered for the event type to the event properties.
class EnrichmentPlugin : Plugin {
    override lateinit var amplitude: Amplitude
    override val type = Plugin.Type.Enrichment

    override fun execute(event: BaseEvent): BaseEvent {
        val legalPurpose = AmplitudeStandardEvents().eventProperties
        // When the map is null, the problem is logged and the event passes through unchanged.
        if (legalPurpose == null) {
            Logger2.d(IllegalStateException("Null event properties"))
            return event
        }
        val legalPurposeValue = legalPurpose[event.eventType]
        if (legalPurposeValue != null) {
            // Creates a property map when the event has none so the put has a target. An existing
            // "Legal Purpose" entry is overwritten.
            val props = event.eventProperties ?: mutableMapOf()
            event.eventProperties = props
            event.eventProperties?.put("Legal Purpose", legalPurposeValue)
        }
        return event
    }

    override fun setup(amplitude: Amplitude) {
        this.amplitude = amplitude
    }

    override fun teardown() {
        super.teardown()
    }

    companion object
}
