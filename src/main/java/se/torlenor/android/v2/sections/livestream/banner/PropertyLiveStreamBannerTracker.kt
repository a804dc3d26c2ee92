/*
 * Sends one analytics event when the banner's open-stream action is used. The event combines the
 * caller's tracking configs with a fixed action and label.
 */
package se.torlenor.android.v2.sections.livestream.banner

import javax.inject.Inject
import javax.inject.Singleton
import se.torlenor.android.core.tracking.AnalyticsTracker
import se.torlenor.android.v2.tracking.models.TrackingConfigs

@Singleton
class PropertyLiveStreamBannerTracker @Inject constructor(
    private val analytics: AnalyticsTracker,
) {

    /**
     * The configs passed in come from the calling view model's tracking delegate.
     */
    fun trackOpenLiveStream(configs: TrackingConfigs) {
        analytics.createEventBuilder()
            .withTrackingConfigs(configs)
            .action(action = Action.LIVE_STREAM_SHOWING_STARTED)
            .label(label = Label.LIVE_STREAM_BANNER)
            .send()
    }

    object Action {
        const val LIVE_STREAM_SHOWING_STARTED = "Klick på pågående onlinevisning"
    }

    object Label {
        const val LIVE_STREAM_BANNER = "Banner"
    }
}
