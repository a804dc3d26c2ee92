/*
 * Loads a broker agency's sold listings page by page, using the item offset as the key and
 * requesting 30 items per load. Each non-empty page passes on the next offset, and an empty result
 * after the first page ends paging. Paging only goes forward.
 */
package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import javax.inject.Inject
import se.torlenor.android.domain.dtos.SaleCard

class SoldListingsPagingSource @Inject constructor(
    private val brokerAgencyId: String,
    private val getSoldListings: GetSoldListingsUseCase,
) : PagingSource<Int, SaleCard>() {

    /**
     * The refresh key comes from the page closest to the last accessed position; it is null when
     * there is no anchor position.
     */
    override fun getRefreshKey(state: PagingState<Int, SaleCard>): Int? {
        return state.anchorPosition?.let {
            state.closestPageToPosition(it)?.m()
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SaleCard> {
        return try {
            // A null value falls back to offset 0, the first page.
            val currentKey = params.a() ?: 0
            val soldListings = getSoldListings(
                brokerAgencyId = brokerAgencyId,
                size = 30,
                offset = currentKey
            )

            // An empty first page is reported as an error; a later empty result is the last page,
            // with a null next key.
            if (soldListings.isEmpty() && currentKey == 0) {
                LoadResult.Error(Exception("empty"))
            } else if (soldListings.isEmpty()) {
                LoadResult.Page(data = soldListings, nextKey = null, prevKey = null)
            } else {
                // For example, a load at offset 30 that returns items gives nextKey 60, whether
                // the page is full or partial.
                LoadResult.Page(
                    data = soldListings,
                    nextKey = currentKey + 30,
                    prevKey = null //no backward loading in pagination
                )
            }
        } catch (e: Exception) {
            // Any exception from the use case is replaced by one generic error, and the original
            // cause is dropped.
            LoadResult.Error(Exception("no available sold listings"))
        }
    }

}
