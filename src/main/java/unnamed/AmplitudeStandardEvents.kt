/*
 * Builds a fixed analytics event whose properties map each standard event name to the purposes it
 * is tagged with.
 */
package unnamed

import com.amplitude.android.events.BaseEvent

internal class AmplitudeStandardEvents() : BaseEvent() {
    init {
        eventType = "Amplitude Standard Events Legal Purpose"
        // Each value is a single comma-joined string, not a list, so a reader must split on commas
        // to get the separate purposes.
        eventProperties = mutableMapOf(
            "[Amplitude] Application Backgrounded" to "analytics",
            "[Amplitude] Application Installed" to "analytics,marketing,personalization",
            "[Amplitude] Application Opened" to "analytics",
            "[Amplitude] Application Updated" to "analytics",
            "[Amplitude] Deep Link Opened" to "analytics,marketing,personalization",
            "[Amplitude] Page Viewed" to "analytics,marketing,reporting,personalization",
            "session_end" to "analytics",
            "session_start" to "analytics,marketing,reporting"
        )
    }
}
