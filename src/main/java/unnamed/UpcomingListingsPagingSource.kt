package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import javax.inject.Inject
import se.torlenor.android.domain.dtos.ListingCard

public class UpcomingListingsPagingSource @Inject constructor(
    private val brokerId: String,
    private val upcomingListingsUseCase: BrokerUpcomingListingsSource,
) : PagingSource<Int , ListingCard>() {

    // Pages carry no previous key, so a refresh starts again from the first page.
    public override fun getRefreshKey(state: PagingState<Int, ListingCard>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ListingCard> {
        return try {
            // The key is an item offset. A null key means the first page, offset 0.
            val listings = upcomingListingsUseCase.fetchUpcomingListings(brokerId = brokerId, limit = 30, offset = params.key ?: 0).orEmpty()
            if(listings.isEmpty() && params.key == null) {
                // An empty first page is reported as an error rather than an empty page.
                LoadResult.Error(Exception("empty"))
            } else if(listings.isEmpty()) {
                // A later empty result ends paging as an empty page with no next key.
                LoadResult.Page(listings, null, null)
            } else {
                // No previous key, so paging only moves forward. Each next key advances the offset
                // by 30.
                LoadResult.Page(listings, null, (params.key ?: 0) + 30)
            }
        } catch (ex: Exception) {
            // Any failure of the use case becomes an error result with a fixed message.
            LoadResult.Error(Exception("no available for sale listings"))
        }

    }
}
