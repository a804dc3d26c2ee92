/*
 * Reports image gallery analytics through AnalyticsTracker. Each public method builds a screen
 * view or event, sets its category, action, label or value, and ends with send(). Seen-image
 * reporting goes through trackSeenImages, which receives trackSeenPercentage as the callback that
 * sends the event.
 */
package se.torlenor.android.imagegallery.gallery.pager

import javax.inject.Inject

import se.torlenor.android.core.tracking.AnalyticsTracker
import se.torlenor.android.core.tracking.ImagePagerTracker

class ImageGalleryTracker @Inject constructor(
    private val analyticsTracker: AnalyticsTracker
): ImagePagerTracker {
    object Screen {
        /**
         * Uses the same text as Category.IMAGE_GALLERY but serves as a screen name, not an event
         * category.
         */
        const val IMAGE_GALLERY = "Bildgalleri"
    }

    object Category {
        const val IMAGE_GALLERY = "Bildgalleri"
        const val IMAGE_SLIDESHOW = "Bildspel"
    }

    object Action {
        const val SEEN_IMAGES_PERCENTAGE = "Andel bilder visade"
        const val BANK_VISIBLE = "Bank visas"
        const val IMAGE_VISIBLE = "Bild var synlig"
    }

    fun screenView() {
        analyticsTracker.createScreenViewBuilder()
            .screenName(Screen.IMAGE_GALLERY)
            .send()
    }

    /**
     * The label uses the index exactly as passed. For example, index 3, total 10 and an ad image
     * give "bild 3 av 10 (annons)", and timeSpentMs becomes the event value.
     */
    fun timeSpentOnImage(currentImageIndex: Int, totalAmount: Int, timeSpentMs: Long, propertyId: String, isAdImage: Boolean) {
        analyticsTracker.createEventBuilder()
            .category(Category.IMAGE_GALLERY)
            .action(Action.IMAGE_VISIBLE)
            .label(
                "bild " +
                        "$currentImageIndex av $totalAmount" +
                        if (isAdImage) " (annons)" else ""
            )
            .value(timeSpentMs)
            .withPropertyId(propertyId)
            .send()
    }

    fun bankVisible(propertyId: String) {
        // Marks the event with bank view 1 under the slideshow category instead of the gallery
        // category.
        analyticsTracker.createEventBuilder()
            .category(Category.IMAGE_SLIDESHOW)
            .action(Action.BANK_VISIBLE)
            .withBankView(1)
            .withPropertyId(propertyId)
            .send()
    }

    /**
     * trackSeenImages takes the counts and format and calls back with the label string.
     */
    fun seenImages(totalImages: Int, seenImages: Int, imageTrackingFormat: String) {
        trackSeenImages(
            totalImages,
            seenImages,
            imageTrackingFormat,
            ::trackSeenPercentage,
        )
    }

    /**
     * The percentage string is sent unchanged as the event label.
     */
    private fun trackSeenPercentage(percentage: String) {
        analyticsTracker.createEventBuilder()
            .category(Category.IMAGE_GALLERY)
            .action(Action.SEEN_IMAGES_PERCENTAGE)
            .label(percentage)
            .send()
    }
}
