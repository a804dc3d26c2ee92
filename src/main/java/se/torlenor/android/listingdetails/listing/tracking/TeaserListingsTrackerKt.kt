/*
 * Keeps one TeaserListingsTracker per listing page alive across recomposition and saved-state
 * restoration. Its tracked impression keys go into a Bundle and come back as a concurrent key set
 * handed to the rebuilt tracker.
 */
package se.torlenor.android.listingdetails.listing.tracking

import android.os.Bundle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable

import java.util.concurrent.ConcurrentHashMap

import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage

import unnamed.AnalyticsComponent
import se.torlenor.android.listingdetails.listing.tracking.TeaserListingsTracker

@Composable
fun rememberTeaserListingsTracker(
    analyticsComponent: AnalyticsComponent,
    page: ListingOrSoldPage.ListingPage
): TeaserListingsTracker {
    // Keyed on page, so a different page drops the saved tracker and builds a fresh one. Save
    // copies the keys into an ArrayList for the Bundle. Restore treats a missing entry as empty
    // and sizes the new set to the stored count.
    return rememberSaveable(
        page,
        saver = Saver(
            save = { tracker: TeaserListingsTracker ->
                val bundle = Bundle()
                val list = ArrayList(tracker.trackedImpressions)
                bundle.putStringArrayList("tracked_impressions", list)
                bundle
            },
            restore = { bundle ->
                val storedKeys = bundle.getStringArrayList("tracked_impressions") ?: emptyList()
                val keys = ConcurrentHashMap.newKeySet<String>(storedKeys.size)
                keys.addAll(storedKeys)
                TeaserListingsTracker(analyticsComponent, page, keys)
            }
        )
    ) {
        // Runs only when there is no saved state or the page changed, so the tracker is built
        // without a key set argument.
        TeaserListingsTracker(analyticsComponent, page)
    }
}
