/*
 * Backs a broker agency's show-all listing screen. loadListings builds a pager for the requested
 * list type and publishes its paging flow through uiState. The click and screen-view methods map
 * the list type to a screen and forward to the GA4 tracker with the broker data from saved state.
 * The screen state starts as Initial, showLoading switches it to Loading with no lists, and
 * loadListings switches it to Content.
 */
package se.torlenor.android.brokeragency.presentation.showall

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import dagger.hilt.android.lifecycle.HiltViewModel
import ep.ForSalePagingSource
import ep.Ga4BrokerSearchTracker
import ep.SoldPagingSource
import ep.UpcomingPagingSource
import er.ScreenState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import se.torlenor.android.brokeragency.model.BrokerAgencyListType
import se.torlenor.android.common.analytics.ga4.model.BrokerData
import se.torlenor.android.common.analytics.ga4.model.BrokerScreenPage
import se.torlenor.android.common.analytics.ga4.model.BrokerScreenPage.BrokerScreen
import se.torlenor.android.domain.models.PropertyListingItem
import se.torlenor.android.domain.models.SoldListingItem
import zo.ForSaleListings
import zo.SoldListings
import zo.UpcomingListings

@HiltViewModel
class BrokerAgencyShowAllViewModel @Inject constructor(
    private val getForSaleListings: ForSaleListings,
    private val getUpcomingListings: UpcomingListings,
    private val getSoldListings: SoldListings,
    private val ga4Tracker: Ga4BrokerSearchTracker,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Read once from the saved state under BROKER_DATA, or null when absent; the nullable value is
     * passed unchanged with every tracking call.
     */
    private val brokerData: BrokerData? = savedStateHandle.get(BROKER_DATA)

    /**
     * Starts with no flows; the UI sees null lists until loadListings runs.
     */
    private val mutableUiState: MutableStateFlow<ShowAllState> =
        MutableStateFlow(ShowAllState(screenState = ScreenState.Initial, listings = null, soldListings = null))

    val uiState: StateFlow<ShowAllState> = mutableUiState

    /**
     * Must be set by loadListings before any pager collects, because the paging source factories
     * read it; reading it earlier throws.
     */
    lateinit var brokerAgencyId: String


    /**
     * The factory reads brokerAgencyId each time Paging needs a new source, such as after
     * invalidation, so it uses the latest id. initialLoadSize equals PAGE_SIZE, so the first load
     * fetches 30 items rather than a larger first batch.
     */
    fun createForSalePagingData() = Pager(
        config = PagingConfig(pageSize = PAGE_SIZE, prefetchDistance = PREFETCH_PAGES, enablePlaceholders = false, initialLoadSize = PAGE_SIZE),
        pagingSourceFactory = { ForSalePagingSource(brokerAgencyId, getForSaleListings) },
   )

    fun createSoldPagingData() = Pager(
        config = PagingConfig(pageSize = PAGE_SIZE, prefetchDistance = PREFETCH_PAGES, enablePlaceholders = false, initialLoadSize = PAGE_SIZE),
        pagingSourceFactory = { SoldPagingSource(brokerAgencyId, getSoldListings) },
    )

    fun createUpcomingPagingData() = Pager(
        config = PagingConfig(pageSize = PAGE_SIZE, prefetchDistance = PREFETCH_PAGES, enablePlaceholders = false, initialLoadSize = PAGE_SIZE),
        pagingSourceFactory = { UpcomingPagingSource(brokerAgencyId, getUpcomingListings) },
    )

    /**
     * Clears both flows along with switching to Loading.
     */
    fun showLoading(){
        mutableUiState.value = ShowAllState(screenState = ScreenState.Loading(), listings = null, soldListings = null)
    }

    /**
     * Each call builds a new Pager, so the UI gets a fresh flow that starts from the first page.
     */
    fun loadListings(brokerAgencyId: String, brokerAgencyListType: BrokerAgencyListType) {
        this.brokerAgencyId = brokerAgencyId
        when (brokerAgencyListType) {
            BrokerAgencyListType.FOR_SALE -> {
                val forSalePager = createForSalePagingData()
                mutableUiState.value = ShowAllState(screenState = ScreenState.Content(), listings = forSalePager.flow, soldListings = null)
            }

            BrokerAgencyListType.UPCOMING -> {
                val upcomingPager = createUpcomingPagingData()
                mutableUiState.value = ShowAllState(screenState = ScreenState.Content(), listings = upcomingPager.flow, soldListings = null)
            }

            // Sold items have their own item type, so only soldListings is filled here; the other
            // two cases fill only listings.
            BrokerAgencyListType.SOLD -> {
                val soldPager = createSoldPagingData()
                mutableUiState.value = ShowAllState(screenState = ScreenState.Content(), listings = null, soldListings = soldPager.flow)
            }
        }
    }

    data class ShowAllState(
        val screenState: ScreenState,
        val listings: Flow<PagingData<PropertyListingItem>>?,
        val soldListings: Flow<PagingData<SoldListingItem>>?
    )

    /**
     * SOLD maps to the same sales screen that onSoldItemClicked uses.
     */
    fun onListingClicked(listType: BrokerAgencyListType, item: PropertyListingItem, index: Int) {
        val screen = when (listType) {
            BrokerAgencyListType.FOR_SALE -> BrokerScreen.BROKER_AGENCY_SHOW_ALL_FOR_SALE
            BrokerAgencyListType.UPCOMING -> BrokerScreen.BROKER_AGENCY_SHOW_ALL_UPCOMING
            BrokerAgencyListType.SOLD -> BrokerScreen.BROKER_AGENCY_SHOW_ALL_SALES
        }
        ga4Tracker.trackListingClick(item, index, BrokerScreenPage(screen, brokerData))
    }

    fun trackScreenView(listType: BrokerAgencyListType) {
        val screen = when (listType) {
            BrokerAgencyListType.FOR_SALE -> BrokerScreen.BROKER_AGENCY_SHOW_ALL_FOR_SALE
            BrokerAgencyListType.UPCOMING -> BrokerScreen.BROKER_AGENCY_SHOW_ALL_UPCOMING
            BrokerAgencyListType.SOLD -> BrokerScreen.BROKER_AGENCY_SHOW_ALL_SALES
        }
        ga4Tracker.trackScreenView(screen, brokerData)
    }

    fun onSoldItemClicked(soldItem: SoldListingItem, index: Int) {
        ga4Tracker.trackSoldListingClick(soldItem, index, BrokerScreenPage(BrokerScreen.BROKER_AGENCY_SHOW_ALL_SALES, brokerData))
    }

    companion object {
        private const val BROKER_DATA = "BROKER_DATA"
        private const val PAGE_SIZE = 30
        /**
         * Passed to PagingConfig as prefetchDistance, which Paging counts in items: the next page
         * loads once access comes within 10 items of the loaded end.
         */
        private const val PREFETCH_PAGES = 10
    }
}
