/*
 * Supplies brokers for the given location IDs and sorting to the Paging library in pages of 30,
 * keyed by item offset. Each load fetches one page through GetBrokerSearch and reports four values
 * to onLoadEvent: the total count, the page's size, how many brokers on it are available, and the
 * offset. Pages link to both neighbouring offsets. A failed load becomes a LoadResult.Error with a
 * fixed message.
 */
package se.torlenor.android.brokersearch.model

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.apollographql.apollo3.api.Optional

import javax.inject.Inject

import se.torlenor.android.apollo.type.BrokerSorting
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty

import usecase.GetBrokerSearch

import unnamed.BrokerSearchInput

import entity.BrokerSearchItem

class BrokerSearchListSource @Inject constructor(
    private val locationIds: List<String>,
    private val brokerSorting: BrokerSorting,
    private val getBrokerSearch: GetBrokerSearch,
    private val onLoadEvent: (
        resultSize: Int,
        locationSize: Int,
        brokerResultSize: Int,
        page: Int,
    ) -> Unit,
) : PagingSource<Int, BrokerSearchItem>() {

    /**
     * Refresh resumes at the offset of the page nearest the anchor.
     */
    override fun getRefreshKey(state: PagingState<Int, BrokerSearchItem>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val page = state.closestPageToPosition(anchorPosition)
            // For example, a page loaded at 60 has prevKey 30, and 30 + 30 gives 60. The first
            // page has no prevKey, so its nextKey is used instead: 30 - 30 gives 0.
            page?.prevKey?.plus(30) ?: page?.nextKey?.minus(30)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BrokerSearchItem> {
        return try {
            // A missing key means the first load, which starts at offset 0.
            val key = params.key ?: 0
            val response = getBrokerSearch.getBrokerSearchList(
                BrokerSearchInput(locationIds = Optional.present(locationIds)),
                brokerSorting = brokerSorting,
                pageSize = 30,
                offset = key,
            )
            if (response.items.isNotNullNorEmpty()) {
                onLoadEvent(
                    response.totalCount,
                    response.items?.size ?: 0,
                    response.items?.count {
                        it.isAvailable
                    } ?: 0,
                    key,
                )
            }
            if (!response.items.isNullOrEmpty()) {
                // prevKey is null at offset 0, so paging cannot go before the start; at offset 30
                // it is 0.
                LoadResult.Page(response.items, if (key > 0) key - 30 else null, key + 30)
            } else {
                // A null or empty item list ends paging in both directions.
                LoadResult.Page(emptyList(), null, null)
            }
        } catch (exception: Exception) {
            LoadResult.Error(
                Exception("no available brokers for the area")
            )
        }
    }
}
