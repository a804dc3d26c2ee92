package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import javax.inject.Inject
import se.torlenor.android.domain.dtos.ListingCard

class ForSaleListingPagingSource @Inject constructor(
    private val brokerId: String,
    private val getForSaleListings: BrokerListingSource
) : PagingSource<Int, ListingCard>() {
    /**
     * The refresh key is the nextKey of the page closest to the anchor; null when there is no
     * anchor.
     */
    override fun getRefreshKey(state: PagingState<Int, ListingCard>): Int? {
        return state.anchorPosition
            ?.let { anchorPosition -> state.closestPageToPosition(anchorPosition) }
            ?.nextKey
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ListingCard> {
        return try {
            // Fixed page size; key 2 gives offset 60.
            val limit = 30
            val key = params.key ?: 0
            val offset = if (params.key != null) key * limit else 0

            val listings = getForSaleListings.getBrokerListings(brokerId, limit, offset)
            // An empty page is returned as an error, not as the end of the list.
            return if (listings.isEmpty()) {
                LoadResult.Error(Exception("empty"))
            } else {
                // prevKey is null, so paging only moves forward.
                LoadResult.Page(listings, null, key + 1)
            }
        } catch (exception: Exception) {
            // Any failure becomes one generic error; the cause is not kept.
            LoadResult.Error(Exception("no available for sale listings"))
        }
    }
}
