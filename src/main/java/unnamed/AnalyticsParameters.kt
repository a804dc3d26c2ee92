/*
 * Groups the active filter string, which may be null, with the search origin, the listing search
 * and the result page it was shown on.
 */
package unnamed

import se.torlenor.android.common.analytics.ga4.model.SearchResultPage
import se.torlenor.android.common.analytics.model.SearchOrigin

data class AnalyticsParameters(
    val activeFilters: String?,
    val searchOrigin: SearchOrigin,
    val listingSearch: ListingSearch,
    val page: SearchResultPage,
)
