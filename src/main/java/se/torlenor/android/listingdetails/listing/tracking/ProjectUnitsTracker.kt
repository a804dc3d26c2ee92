/*
 * Creates a project unit tracker for a listing page and keeps its tracked impression strings
 * across recomposition and saved instance state. On save the set becomes a string list in a
 * Bundle; on restore a concurrent set is rebuilt using the current analyticsComponent and page.
 */
package se.torlenor.android.listingdetails.listing.tracking

import android.os.Bundle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable

import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap

import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage

import unnamed.AnalyticsComponent
import unnamed.ProjectUnitTracker

@Composable
internal fun rememberProjectUnitsTracker(
    analyticsComponent: AnalyticsComponent,
    page: ListingOrSoldPage.ListingPage
): ProjectUnitTracker {
    val saver: Saver<ProjectUnitTracker, Bundle> = Saver(
        save = { tracker ->
            Bundle().apply {
                // Copied into an ArrayList because the Bundle call takes that type; the copy is a
                // snapshot taken at save time.
                putStringArrayList("tracked_impressions", ArrayList(tracker.trackedProjectUnitImpressions))
            }
        },
        // Rebuilds the tracker with the saved impressions in a concurrent set
        restore = { bundle ->
            val trackedImpressions = bundle.getStringArrayList("tracked_impressions") ?: emptyList()
            val concurrentSet =
                ConcurrentHashMap.newKeySet<String>(trackedImpressions.size).apply { addAll(trackedImpressions) }

            ProjectUnitTracker(
                analyticsProvider = analyticsComponent,
                page = page,
                trackedProjectUnitImpressions = concurrentSet
            )
        }
    )

    // A different page discards the saved set and init builds a tracker with its default set.
    return rememberSaveable(
        page,
        saver = saver,
        init = {
            ProjectUnitTracker(
                analyticsProvider = analyticsComponent,
                page = page,
            )
        }
    )
}
