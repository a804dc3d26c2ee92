/*
 * Bundles a show-all screen's UiState2 with optional paging flows of listing cards and sale cards.
 */
package unnamed

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import se.torlenor.android.domain.dtos.ListingCard
import se.torlenor.android.domain.dtos.SaleCard

data class ShowAllState(
    val screenState: UiState2,
    val listings: Flow<PagingData<ListingCard>>?,
    val soldListings: Flow<PagingData<SaleCard>>?,
)
