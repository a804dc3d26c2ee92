/*
 * Keeps one SoldByUsTracker per search result page across recomposition and saved-state
 * restoration. On save, the tracker's three sets of tracked strings are copied into a Bundle under
 * separate keys. On restore, each list is rebuilt as a concurrent set and passed with the current
 * analytics and page into a new tracker. A change of searchResultPage discards the remembered
 * tracker and builds a fresh one.
 */
package se.torlenor.android.sbu.tracking

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import java.util.concurrent.ConcurrentHashMap
import se.torlenor.android.common.analytics.ga4.model.SearchResultPage
import unnamed.AnalyticsComponent
import unnamed.SoldByUsTracker

/**
 * Save and restore must use the same key for each set, or restored sets come back empty.
 */
private const val TRACKED_IMPRESSIONS_KEY = "soldByUsTrackedImpressions"
private const val TRACKED_SWIPES_KEY = "soldByUsTrackedSwipes"
private const val TRACKED_SWIPES_TO_END_KEY = "soldByUsTrackedSwipesToEnd"

@Composable
fun rememberSoldByUsTracker(
    analytics: AnalyticsComponent,
    searchResultPage: SearchResultPage,
) = rememberSaveable(
    searchResultPage,
    saver = Saver<SoldByUsTracker, Bundle>(
        save = { tracker ->
            Bundle().apply {
                // Copies into an ArrayList because putStringArrayList accepts only that type.
                putStringArrayList(TRACKED_IMPRESSIONS_KEY, ArrayList(tracker.trackedImpressions))
                putStringArrayList(TRACKED_SWIPES_KEY, ArrayList(tracker.trackedSwipes))
                putStringArrayList(TRACKED_SWIPES_TO_END_KEY, ArrayList(tracker.trackedSwipesToEnd))
            }
        },
        restore = { bundle ->
            SoldByUsTracker(
                analytics,
                searchResultPage,
                bundledSet(bundle, TRACKED_IMPRESSIONS_KEY),
                bundledSet(bundle, TRACKED_SWIPES_KEY),
                bundledSet(bundle, TRACKED_SWIPES_TO_END_KEY),
            )
        },
    ),
) {
    // Tracker with nothing recorded, used on first composition or after the page changes.
    SoldByUsTracker(analytics, searchResultPage)
}

// Thread-safe set restored from the bundle; empty when the key is missing.
private fun bundledSet(
    bundle: Bundle,
    key: String,
): Set<String> = (bundle.getStringArrayList(key) ?: emptyList()).let {
    // Sized to the list; duplicate strings in the saved list collapse to one entry.
    ConcurrentHashMap.newKeySet<String>(it.size).apply {
        addAll(it)
    }
}
