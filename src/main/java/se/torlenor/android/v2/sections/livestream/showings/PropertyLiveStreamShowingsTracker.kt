/*
 * Sends analytics events for live-stream showings. Every call builds one event on the analytics
 * tracker with the given TrackingConfigs and an action string. The calendar call also sends a
 * Snowplow click event tied to the property.
 */
package se.torlenor.android.v2.sections.livestream.showings

import javax.inject.Inject
import javax.inject.Singleton
import se.torlenor.android.core.tracking.AnalyticsTracker
import se.torlenor.android.core.tracking.snowplow.SnowplowTracker
import se.torlenor.android.v2.tracking.models.TrackingConfigs

/**
 * One instance is shared, and it holds no state beyond the two injected trackers.
 */
@Singleton
class PropertyLiveStreamShowingsTracker @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
    private val snowplowTracker: SnowplowTracker
) {

    object Action {
        const val ADD_TO_CALENDAR = "Klick på lägg till i kalendern"
        const val LIVE_STREAM_SHOWING_STARTED = "Klick på pågående onlinevisning"
        const val LIVE_STREAM_SHOWING_INFO_DIALOG = "Klick på onlinevisning information"
    }

    object Label {
        const val LIVE_STREAM = "Onlinevisning"
        const val SHOWING_LIST = "Visningslista"
    }

    object SnowplowClickEventName {
        const val CALENDAR_DOWNLOAD = "calendar_download"
    }

    /**
     * Unlike the other two analytics events, this one sets no label.
     */
    fun trackLiveStreamInfoDialog(configs: TrackingConfigs) {
        analyticsTracker.createEventBuilder()
            .withTrackingConfigs(configs)
            .action(Action.LIVE_STREAM_SHOWING_INFO_DIALOG)
            .send()
    }

    fun trackLiveStreamStarted(configs: TrackingConfigs) {
        analyticsTracker.createEventBuilder()
            .withTrackingConfigs(configs)
            .action(Action.LIVE_STREAM_SHOWING_STARTED)
            .label(Label.SHOWING_LIST)
            .send()
    }

    fun trackOpenCalendar(configs: TrackingConfigs, propertyId: String) {
        analyticsTracker.createEventBuilder().withTrackingConfigs(configs)
            .action(Action.ADD_TO_CALENDAR)
            .label(Label.LIVE_STREAM)
            .send()

        // propertyId is used only here, as the Snowplow listing id; the analytics event sent above
        // does not carry it.
        snowplowTracker.createEventBuilder()
            .clickEvent(eventName = SnowplowClickEventName.CALENDAR_DOWNLOAD)
            .withListingContext(listingId = propertyId)
            .send()
    }
}
