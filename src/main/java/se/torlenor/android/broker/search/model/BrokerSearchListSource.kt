/*
 * Feeds broker search results to Paging the same way as the agency source. The load key is an item
 * offset, each request asks for 30 brokers at it, and neighbouring offsets become the page keys. A
 * null reply, a null list and an empty list all end paging, and any failure other than
 * cancellation becomes an error result.
 */
package se.torlenor.android.broker.search.model

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.apollographql.apollo.api.Optional
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import se.torlenor.android.apollo.type.BrokerSorting
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import unnamed.BrokerResult
import unnamed.BrokerSearchInput
import unnamed.BrokerSearchService

internal class BrokerSearchListSource @Inject constructor(
    private val locationIds: List<String>,
    private val brokerSorting: BrokerSorting,
    private val getBrokerSearch: BrokerSearchService,
    private val onLoadEvent: (brokers: Int, listSize: Int, upgradablesLeft: Int, currentPage: Int) -> Unit,
) : PagingSource<Int, BrokerResult>() {
    /**
     * Refresh resumes at the offset of the page nearest the anchor, or at 0 if there is no
     * anchor.
     */
    override fun getRefreshKey(state: PagingState<Int, BrokerResult>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(30) ?: anchorPage?.nextKey?.minus(30)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BrokerResult> {
        return try {
            val currentPage = params.key ?: 0
            val response =
                getBrokerSearch.getBrokerSearchList(
                    BrokerSearchInput(Optional.Present(locationIds)),
                    brokerSorting,
                    limit = 30,
                    offset = currentPage,
                )

            // The reply itself may be null, so a missing reply and a missing list both count as
            // empty.
            val brokers = response?.brokerResult
            if (!brokers.isNullOrEmpty()) {
                // Called once per non-empty page with the reply's total, the page size, the
                // upgraded count and the offset, in that order.
                onLoadEvent(
                    response.total,
                    brokers.size,
                    brokers.filter { it.isUpgraded }.size,
                    currentPage,
                )
            }
            if (!brokers.isNullOrEmpty()) {
                // prevKey is null only at offset 0, and at 60 it is 30. nextKey is the offset plus
                // 30 whatever the page size.
                LoadResult.Page(
                    data = brokers,
                    prevKey = if (currentPage > 0) currentPage - 30 else null,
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
            // Rethrown so that cancellation is not reported as a load error.
            throw exception
        } catch (exception: Exception) {
            LoadResult.Error(Exception("no available brokers for the area", exception))
        }
    }
}
