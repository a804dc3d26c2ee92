package se.torlenor.android.core.tracking

import java.util.Locale
import kotlin.math.roundToInt

/**
 * Shared by the image pagers' trackers: builds the "seen images" label from the counts and hands it
 * to [send].
 */
interface ImagePagerTracker {

    /**
     * [imageTrackingFormat] takes the seen count, the total and the seen percentage, in that order
     * (e.g. "%1$d av %2$d | %3$d%%" gives "3 av 10 | 30%"). Nothing is sent for an empty pager.
     */
    fun trackSeenImages(
        totalImages: Int,
        seenImages: Int,
        imageTrackingFormat: String,
        send: (String) -> Unit
    ) {
        if (totalImages <= 0) return
        val percentage = (seenImages * 100f / totalImages).roundToInt()
        send(String.format(Locale.ROOT, imageTrackingFormat, seenImages, totalImages, percentage))
    }
}
