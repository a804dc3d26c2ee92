package unnamed

import se.torlenor.android.common.analytics.ga4.model.SearchResultPage
import se.torlenor.android.common.analytics.model.SearchContext
import se.torlenor.android.common.analytics.model.SearchOrigin

/**
 * This contains the data required to display a list of search results.
 *
 * @property items The list of result items.
 * @property cardCount An integer representing the number of cards.
 * @property articlesCount An integer representing the number of articles.
 * @property activeFilters A string representation of the currently applied filters of a search
 * @property searchOrigin The [SearchOrigin] of the search
 * @property searchContext The [SearchContext] of the search
 * @property savedSearchId The id of the saved search, if any
 */
data class ResultList(
    val items: List<ResultListItem>,
    val cardCount: Int = 0,
    val articlesCount: Int = 0,
    val activeFilters: String?,
    val searchOrigin: SearchOrigin,
    val searchContext: SearchContext? = null,
    val savedSearchId: String? = null,
    val listingSearch: ListingSearch,
    val page: SearchResultPage,
    val articles: List<Article> = emptyList(),
    val adTargeting: String? = null,
    val soldByUsSection: SoldByUsSection? = null
)
