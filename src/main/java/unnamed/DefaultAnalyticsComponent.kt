/*
 * Builds an AnalyticsComponent in which each member is inert. The event logger's methods have
 * empty bodies. The tracking provider's builders return themselves so that chained calls keep
 * compiling and running. The amplitude tracker is a NoOpAmpliWrapper.
 */
package unnamed

import android.app.Activity
import se.torlenor.android.common.analytics.amplitude.AmpliWrapper
import se.torlenor.android.common.analytics.amplitude.NoOpAmpliWrapper

/**
 * The AnalyticsComponent that LocalAppConfig gives where no provider is set (previews, tests):
 * every tracker accepts its calls and sends nothing.
 */
object DefaultAnalyticsComponent : AnalyticsComponent {

    override val eventLogger: EventLogger = object : EventLogger {
        override fun show(activity: Activity, isDebug: Boolean) {}
        override fun hide() {}
        override fun dismiss() {}
        override fun logScreenView() {}
    }

    override val trackingProvider: DependencyHolder = object : DependencyHolder {
        // This is a getter rather than a stored value, so each read of source builds a new object,
        // and name returns that same object.
        override val source: NamedBuilder
            get() = object : AbstractTrackingEvent(), NamedBuilder {
                override fun name(name: String): NamedBuilder = this
            }

        // Each read creates a fresh EventTracker, and both track methods return it unchanged, so
        // trackEventOnce records nothing between calls.
        override val config: EventTracker
            get() = object : AbstractTrackingEvent(), EventTracker {
                override fun trackEvent(eventName: String): EventTracker = this
                override fun trackEventOnce(eventName: String): EventTracker = this
            }
    }

    override val amplitudeTracker: AmpliWrapper = NoOpAmpliWrapper()
}
