/*
 * Contract for running a listing search, either once at given listing and article offsets
 * returning a SearchResultState, or as a paged Flow of result lists that may emit null.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import se.torlenor.android.common.analytics.model.SearchContext
import se.torlenor.android.common.analytics.model.SearchOrigin
import se.torlenor.android.search.impl.resultlist.data.network.search.SearchResultState

interface ListingSearchDataSource {
    suspend fun search(
        listingSearch: ListingSearch,
        searchType: SortedSearchType,
        offset: Int,
        articlesOffset: Int,
        savedSearchId: String?,
    ): SearchResultState

    @Suppress("LongParameterList")
    fun pagedSearch(
        listingSearch: ListingSearch,
        searchType: SortedSearchType,
        searchOrigin: SearchOrigin,
        searchContext: SearchContext?,
        savedSearchId: String?,
    ): Flow<ResultList?>
}
