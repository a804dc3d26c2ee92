/*
 * Creates an image gallery tracker for a listing or sold page and keeps it through recomposition
 * and, via a Bundle, through recreation of saved state. Only the first-interaction flag is saved;
 * on restore the current analyticsComponent and page are used.
 */
package se.torlenor.android.listingdetails.listing.tracking

import android.os.Bundle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable

import java.util.concurrent.atomic.AtomicBoolean

import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage

import unnamed.AnalyticsComponent
import unnamed.ListingImageGalleryTracker

private const val TRACKED_FIRST_INTERACTION = "tracked_first_interaction"

@Composable
internal fun rememberImageGalleryTracker(
    analyticsComponent: AnalyticsComponent,
    page: ListingOrSoldPage
): ListingImageGalleryTracker {
    val saver: Saver<ListingImageGalleryTracker, Bundle> = Saver(
        save = { tracker ->
            Bundle().apply {
                // Reads the AtomicBoolean at save time, so a flag already set to true is restored
                // as true instead of the fresh default.
                putBoolean(TRACKED_FIRST_INTERACTION, tracker.trackedFirstInteraction.get())
            }
        },
        // Rebuilds the tracker with the saved first-interaction flag
        restore = { bundle ->
            ListingImageGalleryTracker(
                analyticsProvider = analyticsComponent,
                page = page,
                trackedFirstInteraction = AtomicBoolean(bundle.getBoolean(TRACKED_FIRST_INTERACTION)),
            )
        }
    )

    // With page as an input, a different page drops the saved state and init builds a tracker with
    // its default flag.
    return rememberSaveable(
        page,
        saver = saver,
        init = {
            ListingImageGalleryTracker(
                analyticsProvider = analyticsComponent,
                page = page,
            )
        }
    )
}
