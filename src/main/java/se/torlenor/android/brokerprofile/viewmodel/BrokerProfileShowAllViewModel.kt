/*
 * Builds paged lists of a broker agency's for-sale, upcoming or sold items for a show-all screen
 * and reports GA4 events from that screen. load records the agency id, creates the Pager that
 * matches the list type and puts its flow into state. Sold items go into soldListings and the
 * other two types go into listings, so after load exactly one flow is non-null. brokerData is read
 * once from the saved state and added to every tracked page. The paging source factories read
 * brokerAgencyId only when they run, so load has to set it before any paging starts.
 */
package se.torlenor.android.brokerprofile.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import unnamed.BrokerListingSource
import unnamed.BrokerSoldListingsSource
import unnamed.BrokerUpcomingListingsSource
import unnamed.ForSaleListingPagingSource
import unnamed.SaleCardRepository
import unnamed.UiState2
import unnamed.UpcomingListingsPagingSource
import se.torlenor.android.common.analytics.ga4.Ga4Tracker
import se.torlenor.android.domain.dtos.ListingCard
import se.torlenor.android.domain.dtos.SaleCard
import se.torlenor.android.brokerprofile.model.BrokerListType
import se.torlenor.android.brokerprofile.model.BrokerListType.FOR_SALE
import se.torlenor.android.brokerprofile.model.BrokerListType.SOLD
import se.torlenor.android.brokerprofile.model.BrokerListType.UPCOMING
import se.torlenor.android.common.analytics.ga4.model.BrokerData
import se.torlenor.android.common.analytics.ga4.model.BrokerScreenPage
import se.torlenor.android.common.analytics.ga4.model.BrokerScreenPage.BrokerScreen.BROKER_PROFILE_SHOW_ALL_FOR_SALE
import se.torlenor.android.common.analytics.ga4.model.BrokerScreenPage.BrokerScreen.BROKER_PROFILE_SHOW_ALL_SALES
import se.torlenor.android.common.analytics.ga4.model.BrokerScreenPage.BrokerScreen.BROKER_PROFILE_SHOW_ALL_UPCOMING

@HiltViewModel
class BrokerProfileShowAllViewModel @Inject constructor(
    private val getForSaleListings: BrokerListingSource,
    private val getUpcomingListings: BrokerUpcomingListingsSource,
    private val getSoldListings: SaleCardRepository,
    private val ga4Tracker: Ga4Tracker,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * lateinit, so any read before the first load throws. The pager factories read it through this
     * each time they run, so a later load also changes the id that new sources get.
     */
    lateinit var brokerAgencyId: String
    private var query: String = ""
    private var listType: BrokerListType = FOR_SALE

    /**
     * Null when the saved state has no "BROKER_DATA" entry; tracked pages then carry null broker
     * data.
     */
    private val brokerData: BrokerData? = savedStateHandle["BROKER_DATA"]

    /**
     * Starts as Loading with both flows null, until load or handleError replaces it.
     */
    private val mutableState = MutableStateFlow(ShowAllState(screenState = UiState2.Loading, null, null))
    val state: StateFlow<ShowAllState> = mutableState

    /**
     * Each call builds a new Pager. It loads 30 items first and then pages of 30, starts the next
     * page when 10 items remain, and uses no placeholders. The factory creates a fresh source each
     * time the pager needs one, for example on refresh.
     */
    private fun createForSalePager(): Pager<Int, ListingCard> {
        return Pager(
                config = PagingConfig(
                        pageSize = 30,
                        prefetchDistance = 10,
                        enablePlaceholders = false,
                        initialLoadSize = 30
                ),
                pagingSourceFactory = {
                    ForSaleListingPagingSource(brokerAgencyId, getForSaleListings)
                }
        )
    }

    /**
     * Same paging settings as the for-sale pager, but items come from the sale card repository and
     * are typed as SaleCard.
     */
    private fun createSoldPager(): Pager<Int, SaleCard> {
        return Pager(config = PagingConfig(
                pageSize = 30,
                prefetchDistance = 10,
                enablePlaceholders = false,
                initialLoadSize = 30
        ),
                pagingSourceFactory = {
                    BrokerSoldListingsSource(brokerAgencyId, getSoldListings)
                })
    }

    /**
     * Same paging settings as the for-sale pager, but it uses the upcoming-listings source.
     */
    private fun createUpcomingPager(): Pager<Int, ListingCard> {
        return Pager(config = PagingConfig(
                pageSize = 30,
                prefetchDistance = 10,
                enablePlaceholders = false,
                initialLoadSize = 30
        ),
                pagingSourceFactory = {
                    UpcomingListingsPagingSource(brokerAgencyId, getUpcomingListings)
                })
    }

    /**
     * Both flows are dropped along with the error, so the UI cannot keep showing any earlier list.
     */
    fun handleError() {
        mutableState.value =
                ShowAllState(screenState = UiState2.ErrorState(null), listings = null, soldListings = null)
    }

    /**
     * Each call replaces the whole state with a new pager's flow, and the previous flow is no
     * longer exposed.
     */
    fun load(brokerAgencyId: String, brokerAgencyListType: BrokerListType) {
        this.brokerAgencyId = brokerAgencyId
        when (brokerAgencyListType) {
            FOR_SALE -> {
                val pager = createForSalePager()
                mutableState.value =
                        ShowAllState(
                                screenState = UiState2.SuccessState(null),
                                listings = pager.flow,
                                soldListings = null
                        )
            }
            UPCOMING -> {
                val pager = createUpcomingPager()
                mutableState.value = ShowAllState(
                        screenState = UiState2.SuccessState(null),
                        listings = pager.flow,
                        soldListings = null
                )
            }
            SOLD -> {
                val pager = createSoldPager()
                // Only this branch fills soldListings; listings stays null because the item type
                // differs.
                mutableState.value =
                        ShowAllState(
                                screenState = UiState2.SuccessState(null), listings = null, soldListings =  pager.flow
                        )
            }
        }
    }

    fun trackItemClick(listType: BrokerListType, item: ListingCard, position: Int) {
        // Maps the list type to its GA4 screen, with the same mapping as in trackShowAllView.
        val brokerScreen = when (listType) {
            FOR_SALE -> BROKER_PROFILE_SHOW_ALL_FOR_SALE
            UPCOMING -> BROKER_PROFILE_SHOW_ALL_UPCOMING
            SOLD -> BROKER_PROFILE_SHOW_ALL_SALES
        }

        // A new page is built for every click, using the broker data read once at construction.
        val page = BrokerScreenPage(
            brokerScreen = brokerScreen,
            brokerData = brokerData
        )
        ga4Tracker.trackListingClick(item, position, page)
    }

    fun trackSoldItemClick(item: SaleCard, position: Int) {
        // Always reported as the sales screen, because sold cards come only from the SOLD list.
        val page = BrokerScreenPage(
            brokerScreen = BROKER_PROFILE_SHOW_ALL_SALES,
            brokerData = brokerData
        )
        ga4Tracker.trackSoldCardClick(item, position, page)
    }

    fun trackShowAllView(listType: BrokerListType) {
        val brokerScreen = when (listType) {
            FOR_SALE -> BROKER_PROFILE_SHOW_ALL_FOR_SALE
            UPCOMING -> BROKER_PROFILE_SHOW_ALL_UPCOMING
            SOLD -> BROKER_PROFILE_SHOW_ALL_SALES
        }

        ga4Tracker.trackViewAll(brokerScreen, brokerData)
    }

    /**
     * After load, screenState is paired with at most one non-null flow, chosen by list type.
     */
    data class ShowAllState(
        val screenState: UiState2,
        val listings: Flow<PagingData<ListingCard>>?,
        val soldListings: Flow<PagingData<SaleCard>>?
    )

    companion object
}
