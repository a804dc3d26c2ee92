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
     * A refresh starts again from the first page: pages have no previous key, so a refresh from a
     * later page could never load the pages before it.
     */
    override fun getRefreshKey(state: PagingState<Int, ListingCard>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ListingCard> {
        return try {
            // Fixed page size; key 2 gives offset 60.
            val limit = 30
            val key = params.key ?: 0
            val offset = if (params.key != null) key * limit else 0

            val listings = getForSaleListings.getBrokerListings(brokerId, limit, offset)
            // An empty first page is returned as an error; a later empty page ends the list.
            return if (listings.isEmpty() && params.key == null) {
                LoadResult.Error(Exception("empty"))
            } else if (listings.isEmpty()) {
                LoadResult.Page(listings, null, null)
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
