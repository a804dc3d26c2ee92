package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import javax.inject.Inject
import se.torlenor.android.domain.dtos.ListingCard

public class UpcomingListingsPagingSource @Inject constructor(
    private val brokerId: String,
    private val upcomingListingsUseCase: BrokerUpcomingListingsSource,
) : PagingSource<Int , ListingCard>() {

    public override fun getRefreshKey(state: PagingState<Int, ListingCard>): Int? {
        // With no anchor or no page near it, refresh begins from the default key.
        val anchorPosition = state.anchorPosition ?: return null
        val page = state.closestPageToPosition(anchorPosition) ?: return null
        return page.nextKey ?: null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ListingCard> {
        return try {
            // The key is an item offset. A null key means the first page, offset 0.
            val listings = upcomingListingsUseCase.fetchUpcomingListings(brokerId = brokerId, limit = 30, offset = params.key ?: 0).orEmpty()
            if(listings.isEmpty()) {
                // An empty result is reported as an error rather than an empty page.
                LoadResult.Error(Exception("empty"))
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
