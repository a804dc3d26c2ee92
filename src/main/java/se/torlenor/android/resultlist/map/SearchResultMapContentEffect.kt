/*
 * Reports a map pin click to the GA4 result-list tracker, rebuilding a PerformedSearch from the
 * query and filters carried in the map state's GA4 custom parameters.
 */
package se.torlenor.android.resultlist.map

import search.PerformedSearch
import se.torlenor.android.mapsearch.ga4CustomParams.Ga4CustomParams
import se.torlenor.android.resultlist.map.viewmodel.SearchResultMapState
import se.torlenor.android.resultlist.tracking.Ga4ResultListTracker

internal suspend fun trackSearchResultMapState(
    state: SearchResultMapState,
    tracker: Ga4ResultListTracker,
) {
    // When ga4CustomParams is null, nothing is tracked.
    state.ga4CustomParams?.let {
        tracker.trackMapPinClick(
            page = it.page,
            performedSearch = PerformedSearch(
                query = it.query,
                filters = it.filters,
            ),
            position = it.position,
        )
    }
}
