/*
 * Exposes paged listings for one broker as a StateFlow and picks the for-sale, upcoming or sold
 * source by the list type given through the assisted factory. Construction runs loadListings,
 * which replaces the initial Loading state with a success state that carries one Pager flow. The
 * companion builds each PagingSource from this view model's broker id and source. For-sale and
 * upcoming cards travel in the second slot of ShowAllState, and sold cards travel in the third.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import se.torlenor.android.broker.model.BrokerListType
import se.torlenor.android.domain.dtos.ListingCard
import se.torlenor.android.domain.dtos.SaleCard

@HiltViewModel(assistedFactory = BrokerListingsViewModel.Factory::class)
class BrokerListingsViewModel @AssistedInject constructor(
    @Assisted private val brokerId: String,
    @Assisted private val listType: BrokerListType,
    private val getForSaleListings: BrokerListingSource,
    private val getUpcomingListings: BrokerUpcomingListingsSource,
    private val getSoldListings: SaleCardRepository
) : ViewModel() {
    /**
     * This starts as Loading with no flows, but init replaces it at once, so collectors may never
     * see this value.
     */
    private val mutableState = MutableStateFlow(ShowAllState(UiState2.Loading, null, null))
    val state: StateFlow<ShowAllState> = mutableState

    private fun forSalePager(): Pager<Int, ListingCard> =
        Pager(PagingConfig(PAGE_SIZE, 10, false, PAGE_SIZE)) {
            forSalePagingSource(this)
        }

    private fun soldPager(): Pager<Int, SaleCard> =
        Pager(PagingConfig(PAGE_SIZE, 10, false, PAGE_SIZE)) {
            soldPagingSource(this)
        }

    private fun upcomingPager(): Pager<Int, ListingCard> =
        Pager(PagingConfig(PAGE_SIZE, 10, false, PAGE_SIZE)) {
            upcomingPagingSource(this)
        }

    init {
        loadListings()
    }

    /**
     * Each call builds a new Pager, so a repeat call gives the UI a fresh paging stream that
     * starts again from the first page.
     */
    fun loadListings() {
        when (listType) {
            BrokerListType.FOR_SALE ->
                mutableState.value = ShowAllState(UiState2.SuccessState(null), forSalePager().flow, null)
            BrokerListType.SOLD ->
                mutableState.value = ShowAllState(UiState2.SuccessState(null), null, soldPager().flow)
            BrokerListType.UPCOMING ->
                mutableState.value = ShowAllState(UiState2.SuccessState(null), upcomingPager().flow, null)
        }
    }

    fun showLoading() {
        // Sets a warning state and clears both flows; listings come back only when loadListings
        // runs again.
        mutableState.value = ShowAllState(UiState2.WarningState(null), null, null)
    }

    @AssistedFactory
    interface Factory {
        fun create(brokerId: String, type: BrokerListType): BrokerListingsViewModel
    }

    companion object {
        private const val PAGE_SIZE = 30

        /**
         * Takes the view model as a parameter so the pager lambda can pass its private broker id
         * and source into a new PagingSource each time the Pager asks for one.
         */
        private fun forSalePagingSource(viewModel: BrokerListingsViewModel): PagingSource<Int, ListingCard> =
            ForSaleListingPagingSource(viewModel.brokerId, viewModel.getForSaleListings)

        private fun soldPagingSource(viewModel: BrokerListingsViewModel): PagingSource<Int, SaleCard> =
            BrokerSoldListingsSource(viewModel.brokerId, viewModel.getSoldListings)

        private fun upcomingPagingSource(viewModel: BrokerListingsViewModel): PagingSource<Int, ListingCard> =
            UpcomingListingsPagingSource(viewModel.brokerId, viewModel.getUpcomingListings)
    }
}
