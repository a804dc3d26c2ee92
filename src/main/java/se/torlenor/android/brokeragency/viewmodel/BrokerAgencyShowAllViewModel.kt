/*
 * Builds the paged listing streams for one broker agency's "show all" screen and reports clicks
 * and view-all events to GA4 analytics. A caller runs loadListings with an agency id and a list
 * type. That call stores the id, builds a Pager for the chosen type and publishes its flow through
 * state. Before that, state holds only a loading value with no flows. Each pager's source factory
 * reads brokerAgencyId when the Pager asks for a new source, so that id must be set before any
 * page is loaded. The tracking methods tag each event with the screen for the list type and the
 * brokerData read from saved state.
 */
package se.torlenor.android.brokeragency.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import dagger.hilt.android.lifecycle.HiltViewModel
import unnamed.BrokerAgencyListingsViewModel
import unnamed.BrokerAgencySoldListingsSource
import unnamed.BrokerListingsPagingSource
import unnamed.BrokerListingsPagingSource2
import unnamed.GetUpcomingListings
import unnamed.ListingRepository
import unnamed.UiState2
import se.torlenor.android.common.analytics.ga4.Ga4Tracker
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import se.torlenor.android.domain.dtos.ListingCard
import se.torlenor.android.domain.dtos.SaleCard
import se.torlenor.android.brokeragency.model.BrokerAgencyListType
import se.torlenor.android.common.analytics.ga4.model.BrokerData
import se.torlenor.android.common.analytics.ga4.model.BrokerScreenPage

@HiltViewModel
class BrokerAgencyShowAllViewModel @Inject constructor(
    private val getForSaleListings: ListingRepository,
    private val getUpcomingListings: GetUpcomingListings,
    private val getSoldListings: BrokerAgencySoldListingsSource,
    private val ga4Tracker: Ga4Tracker,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Set only by loadListings. Reading it before then, for example through a pager created by
     * calling a create method directly, throws UninitializedPropertyAccessException.
     */
    lateinit var brokerAgencyId: String
    /**
     * Null when the saved state has no "BROKER_DATA" entry. It is passed on unchanged to every
     * analytics call.
     */
    private val brokerData: BrokerData? = savedStateHandle.get<BrokerData?>("BROKER_DATA")

    /**
     * Starts as Loading with both flows null, until loadListings or handleError replaces the whole
     * value.
     */
    private val mutableState = MutableStateFlow(ShowAllState(UiState2.Loading, null, null))
    val state: StateFlow<ShowAllState> = mutableState

    companion object

    /**
     * The Pager calls the factory lambda for each new paging generation, so every refresh gets a
     * fresh source that reads the current brokerAgencyId. Pages hold 30 items, and the next load
     * starts when the user is within 10 items of the loaded end.
     */
    fun createForSalePager(): Pager<Int, ListingCard> {
        return Pager(
            config = PagingConfig(
                pageSize = 30,
                prefetchDistance = 10,
                enablePlaceholders = false,
                initialLoadSize = 30
            ),
            pagingSourceFactory = { BrokerListingsPagingSource2(brokerAgencyId, getForSaleListings) }
        )
    }

    /**
     * Uses the same paging settings as the other pagers, but emits SaleCard pages instead of
     * ListingCard.
     */
    fun createSoldPager(): Pager<Int, SaleCard> {
        return Pager(
            config = PagingConfig(
                pageSize = 30,
                prefetchDistance = 10,
                enablePlaceholders = false,
                initialLoadSize = 30
            ),
            pagingSourceFactory = { BrokerAgencyListingsViewModel.SoldListingsPagingSource(brokerAgencyId, getSoldListings) }
        )
    }

    fun createUpcomingPager(): Pager<Int, ListingCard> {
        return Pager(
            config = PagingConfig(
                pageSize = 30,
                prefetchDistance = 10,
                enablePlaceholders = false,
                initialLoadSize = 30
            ),
            pagingSourceFactory = { BrokerListingsPagingSource(brokerAgencyId, getUpcomingListings) }
        )
    }

    /**
     * Exactly one of the two flows is non-null after this call. For example, SOLD gives listings =
     * null and soldListings = the sold pager's flow. Each call builds a new Pager, so calling it
     * again drops the earlier stream.
     */
    fun loadListings(brokerAgencyId: String, brokerAgencyListType: BrokerAgencyListType) {
        this.brokerAgencyId = brokerAgencyId

        when (brokerAgencyListType) {
            BrokerAgencyListType.FOR_SALE -> {
                val pager = createForSalePager()
                mutableState.value = ShowAllState(
                    screenState = UiState2.SuccessState(null),
                    listings = pager.flow,
                    soldListings = null
                )
            }
            BrokerAgencyListType.UPCOMING -> {
                val pager = createUpcomingPager()
                mutableState.value = ShowAllState(
                    screenState = UiState2.SuccessState(null),
                    listings = pager.flow,
                    soldListings = null
                )
            }
            BrokerAgencyListType.SOLD -> {
                val pager = createSoldPager()
                mutableState.value = ShowAllState(
                    screenState = UiState2.SuccessState(null),
                    listings = null,
                    soldListings = pager.flow
                )
            }
        }
    }

    /**
     * Clears both flows, so the screen has nothing paged to show alongside the error.
     */
    fun handleError() {
        mutableState.value = ShowAllState(
            screenState = UiState2.ErrorState(null),
            listings = null,
            soldListings = null
        )
    }

    /**
     * SOLD maps to the SALES screen, the same screen that trackSoldCardClick reports.
     */
    fun trackListingClick(listType: BrokerAgencyListType, item: ListingCard, index: Int) {
        val screen = when (listType) {
            BrokerAgencyListType.FOR_SALE -> BrokerScreenPage.BrokerScreen.BROKER_AGENCY_SHOW_ALL_FOR_SALE
            BrokerAgencyListType.UPCOMING -> BrokerScreenPage.BrokerScreen.BROKER_AGENCY_SHOW_ALL_UPCOMING
            BrokerAgencyListType.SOLD -> BrokerScreenPage.BrokerScreen.BROKER_AGENCY_SHOW_ALL_SALES
        }
        ga4Tracker.trackListingClick(item, index, BrokerScreenPage(screen, brokerData))
    }

    fun trackSoldCardClick(saleCard: SaleCard, index: Int) {
        ga4Tracker.trackSoldCardClick(
            saleCard,
            index,
            BrokerScreenPage(BrokerScreenPage.BrokerScreen.BROKER_AGENCY_SHOW_ALL_SALES, brokerData)
        )
    }

    fun trackViewAll(listType: BrokerAgencyListType) {
        val screen = when (listType) {
            BrokerAgencyListType.FOR_SALE -> BrokerScreenPage.BrokerScreen.BROKER_AGENCY_SHOW_ALL_FOR_SALE
            BrokerAgencyListType.UPCOMING -> BrokerScreenPage.BrokerScreen.BROKER_AGENCY_SHOW_ALL_UPCOMING
            BrokerAgencyListType.SOLD -> BrokerScreenPage.BrokerScreen.BROKER_AGENCY_SHOW_ALL_SALES
        }
        ga4Tracker.trackViewAll(screen, brokerData)
    }

    /**
     * The UI reads listings for FOR_SALE and UPCOMING and soldListings for SOLD.
     */
    data class ShowAllState(
        val screenState: UiState2,
        val listings: Flow<PagingData<ListingCard>>?,
        val soldListings: Flow<PagingData<SaleCard>>?
    )
}
