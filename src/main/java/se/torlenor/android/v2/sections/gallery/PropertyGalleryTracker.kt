/*
 * Sends analytics events for the property gallery through the injected analytics tracker. Both
 * methods build an event with the given tracking configs, an action name and a label.
 */
package se.torlenor.android.v2.sections.gallery

import javax.inject.Inject
import se.torlenor.android.core.tracking.AnalyticsTracker
import se.torlenor.android.core.tracking.ImagePagerTracker
import se.torlenor.android.v2.tracking.models.TrackingConfigs

class PropertyGalleryTracker @Inject constructor(private val analyticsTracker: AnalyticsTracker) : ImagePagerTracker {

    fun seenImages(
        totalImages: Int,
        seenImages: Int,
        imageTrackingFormat: String,
        configs: TrackingConfigs
    ) {
        // The inherited pager-tracking helper gets the counts and the format, and passes back a
        // label. That label is then sent as a seen-images event.
        trackSeenImages(totalImages, seenImages, imageTrackingFormat) {
            analyticsTracker.createEventBuilder()
                .withTrackingConfigs(configs)
                .action(Action.SEEN_IMAGES)
                .label(it)
                .send()
        }
    }

    fun trackGalleryImageClicked(configs: TrackingConfigs, position: Int) {
        analyticsTracker.createEventBuilder()
            .withTrackingConfigs(configs)
            .action(Action.CLICKED_ON_IMAGE)
            .label(position.toString())
            .send()
    }

    object Action {
        const val SEEN_IMAGES = "Andel bilder visade"
        const val CLICKED_ON_IMAGE = "Interagerat med bildgalleri"
    }
}
