package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import javax.inject.Inject
import se.torlenor.android.domain.dtos.ListingCard

class BrokerListingsPagingSource @Inject constructor(
	private val brokerAgencyId: String,
	private val getUpcomingListings: GetUpcomingListings,
) : PagingSource<Int, ListingCard>() {

	private val pageSize = 30

	// Pages carry no previous key, so a refresh starts again from the first page.
	override fun getRefreshKey(state: PagingState<Int, ListingCard>): Int? = null

	override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ListingCard> {
		return try {
			// The key is an item offset, not a page index: page two starts at 30 and page three at
			// 60.
			val startPosition = params.key ?: 0
			val listingsList =
				getUpcomingListings(
					brokerAgencyId = brokerAgencyId,
					pageSize = pageSize,
					paginator = startPosition
				)

			// An empty first page is reported as an error; a later empty result is the last page,
			// with a null next key.
			if (listingsList.isEmpty() && startPosition == 0) {
				LoadResult.Error(Exception("empty"))
			} else if (listingsList.isEmpty()) {
				LoadResult.Page(data = listingsList, prevKey = null, nextKey = null)
			} else {
				LoadResult.Page(
					data = listingsList,
					prevKey = null,
					nextKey = startPosition + pageSize
				)
			}
		} catch (e: Exception) {
			// Every thrown exception is replaced by one fixed message.
			LoadResult.Error(Exception("no available for sale listings"))
		}
	}
}
