package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import javax.inject.Inject
import se.torlenor.android.domain.dtos.ListingCard

class BrokerListingsPagingSource2 @Inject constructor(
    private val brokerAgencyId: String,
    private val getForSaleListings: ListingRepository
): PagingSource<Int, ListingCard>() {


    // Pages carry no previous key, so a refresh starts again from the first page.
    override fun getRefreshKey(state: PagingState<Int, ListingCard>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ListingCard> {
        return try {
            // The first load has no key and starts at 0; each step adds 30, so keys run 0, 30, 60.
            val page = params.key ?: 0
            val listingCards = getForSaleListings.fetchListingCards(
                brokerAgencyId,
                30,
                page
            )
            if (listingCards.isEmpty() && page == 0) {
                // An empty first page is returned as an Error, not as a Page.
                LoadResult.Error(Exception("empty"))
            } else if (listingCards.isEmpty()) {
                // A later empty result ends paging as a Page with no next key.
                LoadResult.Page(data = listingCards, prevKey = null, nextKey = null)
            } else {
               // prevKey is null, so paging only moves forward.
               LoadResult.Page(
                   data = listingCards,
                   prevKey = null,
                   nextKey = page + 30

               )
            }

        } catch(e: Exception) {
            // Every failure from the fetch is reported with this one fixed message.
            LoadResult.Error(Exception("no available for sale listings"))
        }
    }
}
