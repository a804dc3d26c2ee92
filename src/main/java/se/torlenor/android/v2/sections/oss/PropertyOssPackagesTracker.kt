/*
 * Sends analytics events for the OSS packages section through AnalyticsTracker's event builder.
 * Each event is tagged with the caller's TrackingConfigs.
 */
package se.torlenor.android.v2.sections.oss

import javax.inject.Inject

import se.torlenor.android.core.tracking.AnalyticsTracker
import se.torlenor.android.v2.tracking.models.TrackingConfigs

class PropertyOssPackagesTracker @Inject constructor(
    private val analyticsTracker: AnalyticsTracker
) {

    /**
     * These strings are sent unchanged as event action names, so editing them changes what is
     * reported.
     */
    object Action {
        const val OPEN_OSS_WEBPAGE = "Klick på länk till webb OSS"
        const val PLUS_PREMIUM_LABEL_CLICKED = "Klick på OSS labels"
    }

    object Label {
        const val OSS_LABEL_PLUS = "Plus"
        const val OSS_LABEL_PREMIUM = "Premium"
    }

    fun trackOpenOssWebpage(configs: TrackingConfigs) {
        analyticsTracker.createEventBuilder()
            .action(Action.OPEN_OSS_WEBPAGE)
            .withTrackingConfigs(configs)
            .send()
    }

    /**
     * The Plus and Premium clicks share one action. Only the label argument, normally a Label
     * constant, tells them apart.
     */
    fun trackOssLabelClicked(configs: TrackingConfigs, label: String) {
        analyticsTracker.createEventBuilder()
            .action(Action.PLUS_PREMIUM_LABEL_CLICKED)
            .withTrackingConfigs(configs)
            .label(label)
            .send()
    }
}
