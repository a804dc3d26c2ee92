/*
 * Turns each exposure callback into an analytics event and passes it to the event logger at once.
 * The event's properties are the flag key, variant, experiment key and metadata.
 */
package unnamed

import com.amplitude.experiment.filterNull

/**
 * Logs each exposure as an analytics event through the event bridge.
 * */
class ExposureEventTracker(private val eventBridge: EventLogger2): ExposureListener {
    override fun onExposure(exposure: Exposure) {
        // The backslash escapes the dollar sign, so the event name is the literal text $exposure
        // and not a string template. filterNull is applied to leave out properties whose value is
        // null.
        val event = AnalyticsEvent2(
            "\$exposure",
            mapOf(
                "flag_key" to exposure.flagKey,
                "variant" to exposure.variant,
                "experiment_key" to exposure.experimentKey,
                "metadata" to exposure.metadata
            ).filterNull()
        )
        eventBridge.logEvent(event)
    }
}
