/*
 * Keeps one BrokerTipTracker per search result page across recomposition and saved instance state,
 * so broker tip impressions already tracked survive recreation. The saver writes the tracker's
 * tracked impression ids into a Bundle as a string list. On restore, the Bundle helper below turns
 * that list back into a set for a new tracker with the same page and analytics.
 */
package se.torlenor.android.search.impl.tracking

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import java.util.concurrent.ConcurrentHashMap
import se.torlenor.android.common.analytics.ga4.model.SearchResultPage
import unnamed.AnalyticsComponent
import unnamed.BrokerTipTracker

private const val TRACKED_BROKER_TIP_IMPRESSIONS_KEY = "trackedBrokerTipImpressions"

@Composable
fun rememberBrokerTipsTracker(
    analytics: AnalyticsComponent,
    page: SearchResultPage,
): BrokerTipTracker {
    val stateSaver =
        Saver<BrokerTipTracker, Bundle>(save = { tracker -> Bundle().apply { putStringArrayList(TRACKED_BROKER_TIP_IMPRESSIONS_KEY, ArrayList(tracker.trackedBrokerTipImpressions)) } }, restore = { bundle ->
            BrokerTipTracker(
                page = page,
                analytics = analytics,
                trackedBrokerTipImpressions = bundle.getBundledSet(TRACKED_BROKER_TIP_IMPRESSIONS_KEY),
            )
        })
    return rememberSaveable(page, saver = stateSaver) {
        BrokerTipTracker(
            page = page,
            analytics = analytics,
        )
    }
}

// Restores the stored ids into a thread-safe set.
private fun Bundle.getBundledSet(key: String): MutableSet<String> {
    // A missing key gives an empty list, so the restored tracker starts with no tracked ids.
    val ids = getStringArrayList(key) ?: emptyList()
    return ConcurrentHashMap.newKeySet<String>(ids.size).apply { addAll(ids) }
}
