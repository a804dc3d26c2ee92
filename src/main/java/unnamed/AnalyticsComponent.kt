/*
 * Declares the three analytics objects a component must expose: an event logger, a tracking holder
 * and an Amplitude wrapper.
 */
package unnamed

import se.torlenor.android.common.analytics.amplitude.AmpliWrapper

interface AnalyticsComponent {

    val eventLogger: EventLogger

    val trackingProvider: DependencyHolder

    val amplitudeTracker: AmpliWrapper
}
