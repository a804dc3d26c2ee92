package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState

import javax.inject.Inject

import se.torlenor.android.domain.dtos.SaleCard

class BrokerSoldListingsSource @Inject constructor(
    private val brokerId: String,
    private val getSoldListings: SaleCardRepository
) : PagingSource<Int, SaleCard>() {

    // Pages carry no previous key, so a refresh starts again from the first page; a later start
    // would drop the earlier listings and shift the visible ones.
    override fun getRefreshKey(state: PagingState<Int, SaleCard>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SaleCard> {
        return try {
            // The key is an item offset, not a page index. It starts at 0 and grows by the page
            // size of 30, giving 0, 30, 60.
            val page = params.key ?: 0

            val cards = getSoldListings.fetchSaleCards(
                brokerId = brokerId,
                limit = 30,
                offset = page
            )

            // An empty first page is an error, as for an agency with no listings; a later empty
            // result ends paging as an empty Page with no next key.
            return if (cards.isEmpty() && page == 0) {
                LoadResult.Error(Exception("empty"))
            } else if (cards.isEmpty()) {
                LoadResult.Page(data = cards, prevKey = null, nextKey = null)
            } else {
                // prevKey is always null, so pages load only forward.
                LoadResult.Page(
                    data = cards,
                    prevKey = null,
                    nextKey = page + 30
                )
            }
        } catch (e: Exception) {
            // Any exception thrown by the fetch is reported with this fixed message instead of its
            // own.
            LoadResult.Error(Exception("no available sold listings"))
        }
    }
}
