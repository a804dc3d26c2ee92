/*
 * Supplies broker agencies for the given location IDs and sorting to the Paging library in pages
 * of 30, keyed by item offset. Each load fetches one page through GetBrokerSearch and reports
 * three values through onLoadEvent: the page's size, how many of its agencies have active brokers,
 * and the offset. Pages link only forward, to the next offset. Any exception during a load becomes
 * a LoadResult.Error with a fixed message.
 */
package se.torlenor.android.brokersearch.model

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.apollographql.apollo3.api.Optional

import javax.inject.Inject

import se.torlenor.android.apollo.type.BrokerAgencySorting
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty

import usecase.GetBrokerSearch

import unnamed.BrokerAgencySearchInput

import entity.BrokerAgencySearchItem

class BrokerAgencySearchListSource @Inject constructor(
    private val locationIds: List<String>,
    private val brokerAgencySorting: BrokerAgencySorting,
    private val getBrokerSearch: GetBrokerSearch,
    private val onLoadEvent: (
        resultSize: Int,
        brokerAgencyWithActiveBrokersResultSize: Int,
        page: Int,
    ) -> Unit,
) : PagingSource<Int, BrokerAgencySearchItem>() {

    override fun getRefreshKey(state: PagingState<Int, BrokerAgencySearchItem>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BrokerAgencySearchItem> {
        return try {
            // The first load has no key and starts at offset 0, while later loads take the nextKey
            // of the page before, so offsets run 0, 30, 60 and onward.
            val key = params.key ?: 0
            val response = getBrokerSearch.getBrokerAgencySearchList(
                BrokerAgencySearchInput(locationIds = Optional.present(locationIds)),
                brokerAgencySorting = brokerAgencySorting,
                pageSize = 30,
                offset = key,
            )
            if (response.items.isNotNullNorEmpty()) {
                onLoadEvent(
                    response.items.size,
                    response.items.count {
                        it.hasActiveBrokers
                    },
                    key,
                )
            }
            // An empty page sets both keys to null, which ends paging.
            if (response.items.isEmpty()) {
                LoadResult.Page(emptyList(), null, null)
            } else {
                // With no prevKey, the list pages only forward; for example, a page loaded at
                // offset 60 points on to 90.
                LoadResult.Page(response.items, null, key + 30)
            }
        } catch (exception: Exception) {
            LoadResult.Error(
                Exception("no available brokeragencies for the area")
            )
        }
    }
}
