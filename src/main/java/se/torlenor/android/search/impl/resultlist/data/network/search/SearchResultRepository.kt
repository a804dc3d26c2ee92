/*
 * Keeps one offset pager per result list tab and maps each pager's output to list states.
 * watchResults starts observing a tab with its search arguments. fetchNextPage, refresh and retry
 * then act on that same tab's pager. Each page load searches at the pager's offset and updates a
 * per-tab article count, which later pages send as their skip count. As a singleton, the pagers
 * and counts are shared by all callers for the life of the injected scope.
 */
package se.torlenor.android.search.impl.resultlist.data.network.search

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import se.torlenor.android.common.analytics.model.SearchContext
import se.torlenor.android.common.analytics.model.SearchOrigin
import se.torlenor.android.core.paging.OffsetPager
import se.torlenor.android.core.paging.PageResult
import se.torlenor.android.search.impl.resultlist.data.ResultListTab
import unnamed.ListState
import unnamed.ListingSearch
import unnamed.ResultList
import unnamed.ListingSearchDataSource
import unnamed.SortedSearchType

@Singleton
class SearchResultRepository @Inject constructor(
        private val searchResultService: ListingSearchDataSource,
        coroutineScope: CoroutineScope
){

    /**
     * Bundles the arguments a pager is observed with, so each page load can read them.
     */
    data class Args(val listingSearch: ListingSearch,
                     val searchType: SortedSearchType,
                     val searchOrigin: SearchOrigin,
                     val searchContext: SearchContext?,
                     val savedSearchId: String?)

    // Number of articles fetched so far per tab, used as skip count for following pages.
    private val articlesCounts =
        ResultListTab.entries.associateWith {
            MutableStateFlow(0)
        }


    /**
     * All pagers are created at construction on the injected scope. The first lambda hands the
     * arguments to pagedSearch. The second loads one page at a given offset.
     */
    private val pagers = ResultListTab.entries.associateWith { tab ->
        OffsetPager<Args, ResultList?>(
            coroutineScope,
            { searchArgs ->
                searchResultService.pagedSearch(
                    searchArgs.listingSearch,
                    searchArgs.searchType,
                    searchArgs.searchOrigin,
                    searchArgs.searchContext,
                    searchArgs.savedSearchId
                )
            },
            { searchArgs, offset ->
                val skippedArticlesCount = if (offset == 0) 0 else {
                    // The first page skips nothing. Later pages skip the articles counted so far
                    // for this tab.
                    articlesCounts.getValue(tab).value
                }

                val searchResultState = searchResultService.search(
                                searchArgs.listingSearch,
                                searchArgs.searchType,
                                offset, skippedArticlesCount, searchArgs.savedSearchId)
                when (searchResultState) {
                    is SearchResultState.Success -> {
                        // Offset 0 resets the count, so a refresh starts over. Later pages add to
                        // it, e.g. 10 then 8 articles give 18. An error leaves the count
                        // unchanged.
                        articlesCounts.getValue(tab).update {
                            if(offset == 0) {
                                searchResultState.fetchedArticlesCount
                            } else {
                                it + searchResultState.fetchedArticlesCount
                            }
                        }
                    }
                    is SearchResultState.Error -> {}
                }
                // Success and error alike go back to the pager, after the count has been updated.
                searchResultState.toPagingResult()
            }
        )
    }

    /**
     * Acts on the given tab's pager only; the other tabs keep their pages and counts.
     */
    suspend fun fetchNextPage(tab: ResultListTab) {
        pagers.getValue(tab).fetchNext()
    }

    suspend fun refresh(tab: ResultListTab) {
        pagers.getValue(tab).refresh()
    }

    suspend fun retry(tab: ResultListTab) {
        pagers.getValue(tab).retry()
    }

    fun watchResults(tab: ResultListTab,
                     searchOrigin: SearchOrigin,
                     searchContext: SearchContext?,
                     listingSearch: ListingSearch,
                     searchType: SortedSearchType,
                     savedSearchId: String?): Flow<ListState> {
        val pager = pagers.getValue(tab)

        // Loading and error map straight to list states. Content carries the data together with
        // the pager's paging state.
        return pager.observe(Args(listingSearch, searchType, searchOrigin, searchContext, savedSearchId)).map {
            when(it) {
                is PageResult.LoadingResult -> {
                    ListState.Loading
                }
                is PageResult.ErrorResult -> {
                    ListState.Error
                }
                is PageResult.Content -> {
                    ListState.Content(it.data!!, it.pagingState) // the pager hands on Content only for items != null
                }
            }
        }

    }
}
