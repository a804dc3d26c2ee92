/*
 * Exposes three injected trackers through AnalyticsComponent. Each getter returns its constructor
 * argument unchanged, so the Snowplow holder serves trackingProvider and the Kantar logger serves
 * eventLogger.
 */
package unnamed

import se.torlenor.android.common.analytics.amplitude.AmpliWrapper

/**
 * Holds the Snowplow, Amplitude and Kantar trackers.
 */
class AnalyticsTrackers(
    private val snowplowTracker: DependencyHolder,
    private val amplitude: AmpliWrapper,
    private val kantar: EventLogger,
) : AnalyticsComponent {
    override val amplitudeTracker: AmpliWrapper get() = amplitude

    override val trackingProvider: DependencyHolder get() = snowplowTracker

    override val eventLogger: EventLogger get() = kantar
}
