package unnamed

import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import se.torlenor.android.broker.model.BrokerListType
import se.torlenor.android.domain.dtos.SaleCard

/**
 * Pages one of an agency's lists (for sale, upcoming or sold) for its show-all screen, 30 cards a
 * page, as BrokerListingsViewModel does for a broker.
 */
@HiltViewModel(assistedFactory = BrokerAgencyListingsViewModel.Factory::class)
class BrokerAgencyListingsViewModel @AssistedInject constructor(
    @Assisted private val agencyId: String,
    @Assisted private val type: BrokerListType,
    private val forSaleListings: ListingRepository,
    private val upcomingListings: GetUpcomingListings,
    private val soldListings: BrokerAgencySoldListingsSource,
) : ViewModel() {
    private val mutableState = MutableStateFlow(ShowAllState(UiState2.Loading, null, null))
    val state: StateFlow<ShowAllState> = mutableState

    init {
        fetchListings()
    }

    private fun config() = PagingConfig(PAGE_SIZE, 10, false, PAGE_SIZE)

    /**
     * Each call builds a new Pager, so the list starts again from its first page. SOLD fills the
     * SaleCard slot, the other types the ListingCard slot.
     */
    fun fetchListings() {
        mutableState.value = when (type) {
            BrokerListType.FOR_SALE -> ShowAllState(
                UiState2.SuccessState(null),
                Pager(config()) { BrokerListingsPagingSource2(agencyId, forSaleListings) }.flow,
                null,
            )
            BrokerListType.UPCOMING -> ShowAllState(
                UiState2.SuccessState(null),
                Pager(config()) { BrokerListingsPagingSource(agencyId, upcomingListings) }.flow,
                null,
            )
            BrokerListType.SOLD -> ShowAllState(
                UiState2.SuccessState(null),
                null,
                Pager(config()) { SoldListingsPagingSource(agencyId, soldListings) }.flow,
            )
        }
    }

    /**
     * Drops both flows and shows the error view with its retry, which calls fetchListings.
     */
    fun handleError() {
        mutableState.value = ShowAllState(UiState2.WarningState(null), null, null)
    }

    @AssistedFactory
    interface Factory {
        fun create(agencyId: String, type: BrokerListType): BrokerAgencyListingsViewModel
    }

    /**
     * Offsets step by PAGE_SIZE from 0; a missing page or an empty first page is reported as an
     * error, as the agency's other paging sources do, and a later empty page ends paging.
     */
    class SoldListingsPagingSource(
        private val brokerAgencyId: String,
        private val source: BrokerAgencySoldListingsSource,
    ) : PagingSource<Int, SaleCard>() {
        override fun getRefreshKey(state: PagingState<Int, SaleCard>): Int? = null

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SaleCard> = try {
            val offset = params.key ?: 0
            val cards = source.fetchSoldListings(brokerAgencyId, PAGE_SIZE, offset)
            if (cards == null || cards.isEmpty() && offset == 0) {
                LoadResult.Error(Exception("empty"))
            } else if (cards.isEmpty()) {
                LoadResult.Page(data = cards, prevKey = null, nextKey = null)
            } else {
                LoadResult.Page(data = cards, prevKey = null, nextKey = offset + PAGE_SIZE)
            }
        } catch (e: Exception) {
            LoadResult.Error(Exception("no available sold listings"))
        }
    }

    companion object {
        private const val PAGE_SIZE = 30
    }
}
