/*
 * Feeds agency search results to Paging. load reads the key as an offset, asks the search service
 * for 30 agencies there, reports counts to onLoadEvent, and wraps the reply in a page keyed by the
 * neighbouring offsets. An empty reply ends the list, and any failure other than cancellation
 * becomes an error result.
 */
package se.torlenor.android.broker.search.model

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.apollographql.apollo.api.Optional
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import se.torlenor.android.apollo.type.BrokerAgencySorting
import unnamed.BrokerAgencyResult
import unnamed.BrokerAgencySearchInput
import unnamed.BrokerSearchService

/**
 * Pages through agencies. The key is an item offset, not a page number, and it steps by
 * the limit of 30 (0, 30, 60).
 */
internal class BrokerAgencySearchListSource @Inject constructor(
    private val locationIds: List<String>,
    private val brokerAgencySorting: BrokerAgencySorting,
    private val getBrokerSearch: BrokerSearchService,
    private val onLoadEvent: (Int, Int, Int) -> Unit,
) : PagingSource<Int, BrokerAgencyResult>() {
    /**
     * Refresh resumes at the offset of the page nearest the anchor. Without an anchor it
     * returns null, so load starts again at 0.
     */
    override fun getRefreshKey(state: PagingState<Int, BrokerAgencyResult>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // A page loaded at 60 has prevKey 30, which gives 60. The first page has no prevKey,
            // so its nextKey of 30 minus 30 gives 0.
            anchorPage?.prevKey?.plus(30) ?: anchorPage?.nextKey?.minus(30)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BrokerAgencyResult> {
        return try {
            val currentPage = params.key ?: 0
            val response =
                getBrokerSearch.getBrokerAgencySearchList(
                    BrokerAgencySearchInput(Optional.Present(locationIds)),
                    brokerAgencySorting,
                    limit = 30,
                    offset = currentPage,
                )
            // This is skipped for an empty reply. The callback gets the page size, the upgraded
            // count and the offset, in that order.
            if (response.brokerAgencies.isNotEmpty()) {
                onLoadEvent(
                    response.brokerAgencies.size,
                    response.brokerAgencies.filter { it.isUpgraded }.size,
                    currentPage,
                )
            }
            if (response.brokerAgencies.isNotEmpty()) {
                // Offset 0 gets no prevKey, and offset 30 gets 0. nextKey is set even for a short
                // page, so the list ends only when a later load comes back empty.
                LoadResult.Page(
                    data = response.brokerAgencies,
                    prevKey = if (currentPage >= 30) currentPage - 30 else null,
                    nextKey = currentPage + 30,
                )
            } else {
                LoadResult.Page(
                    data = emptyList(),
                    prevKey = null,
                    nextKey = null,
                )
            }
        } catch (exception: CancellationException) {
            // Rethrown so that cancellation stops the load instead of being reported as an error.
            throw exception
        } catch (exception: Exception) {
            LoadResult.Error(java.lang.Exception("no available brokeragencies for the area", exception))
        }
    }
}
