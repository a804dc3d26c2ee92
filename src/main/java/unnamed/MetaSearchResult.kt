/*
 * Groups the total, limit, offset, origin, optional active filter text and result page of one
 * search result.
 */
package unnamed

import se.torlenor.android.common.analytics.ga4.model.SearchResultPage
import se.torlenor.android.common.analytics.model.SearchOrigin

data class MetaSearchResult(
    val total: Int,
    val limit: Int,
    val offset: Int,
    val searchOrigin: SearchOrigin,
    val activeFilters: String? = null,
    val searchResultPage: SearchResultPage
)
