/*
 * Holds the state behind a broker's show-all listing screen and reports its analytics events.
 * loadListings stores the agency id and publishes a Content state carrying a new paging flow for
 * the chosen list type: sold listings go in soldListings, and for-sale or upcoming listings go in
 * listings. setLoading swaps in a Loading state with both flows cleared. The tracking methods map
 * the list type to a screen value and pass it, along with the broker data read once from saved
 * state, to the GA4 tracker.
 */
package se.torlenor.android.brokerprofile.presentation.showall

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.paging.PagingData
import dagger.hilt.android.lifecycle.HiltViewModel
import er.ScreenState
import jp.GetForSaleListings
import jp.GetSoldListings
import jp.GetUpcomingListings
import np.ForSaleListingsPagingSource
import np.Ga4BrokerSearchTracker
import unnamed.SoldListingsPagingSource
import np.UpcomingListingsPagingSource
import javax.inject.Inject
import androidx.paging.Pager
import androidx.paging.PagingConfig
import se.torlenor.android.brokerprofile.model.BrokerListType
import se.torlenor.android.common.analytics.ga4.model.BrokerData
import se.torlenor.android.common.analytics.ga4.model.BrokerScreenPage
import se.torlenor.android.common.analytics.ga4.model.BrokerScreenPage.BrokerScreen
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import se.torlenor.android.domain.models.PropertyListingItem
import se.torlenor.android.domain.models.SoldListingItem

@HiltViewModel
internal class BrokerProfileShowAllViewModel @Inject constructor(
    private val getForSaleListings: GetForSaleListings,
    private val getUpcomingListings: GetUpcomingListings,
    private val getSoldListings: GetSoldListings,
    private val ga4Tracker: Ga4BrokerSearchTracker,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Read once from the saved-state key when the view model is built and null if absent; every
     * tracking call forwards it as is.
     */
    private val brokerData: BrokerData? = savedStateHandle["BROKER_DATA"]

    /**
     * Set only by loadListings. The paging source factories read this property each time they
     * create a source, such as on refresh, so reading it before loadListings has run throws, and a
     * later loadListings call changes the id used by earlier pagers too.
     */
    lateinit var brokerAgencyId: String
    private var agencyLabel: String = ""

    private var listType: BrokerListType = BrokerListType.FOR_SALE

    /**
     * Starts as Initial with both flows null, so the screen has nothing to collect until
     * loadListings or setLoading replaces it.
     */
    private val mutableUiState = MutableStateFlow(
        ShowAllState(
            screenState = ScreenState.Initial,
            listings = null,
            soldListings = null,
        ),
    )

    /**
     * Read-only view of the mutable state, so only this class can publish new states.
     */
    val uiState: StateFlow<ShowAllState> = mutableUiState

    /**
     * Each call builds a new Pager that loads 30 items first and then pages of 30, fetching the
     * next page once the list is within 10 items of its end. Placeholders are off, so the item
     * count grows only as pages arrive.
     */
    private fun getForSalePager() = Pager(
        config = PagingConfig(
            pageSize = 30,
            prefetchDistance = 10,
            enablePlaceholders = false,
            initialLoadSize = 30,
        ),
        pagingSourceFactory = {
            ForSaleListingsPagingSource(
                brokerAgencyId = brokerAgencyId,
                getForSaleListings = getForSaleListings,
            )
        },
    )

    private fun getSoldPager() = Pager(
        config = PagingConfig(
            pageSize = 30,
            prefetchDistance = 10,
            enablePlaceholders = false,
            initialLoadSize = 30,
        ),
        pagingSourceFactory = {
            SoldListingsPagingSource(
                brokerAgencyId = brokerAgencyId,
                getSoldListings = getSoldListings,
            )
        },
    )

    private fun getUpcomingPager() = Pager(
        config = PagingConfig(
            pageSize = 30,
            prefetchDistance = 10,
            enablePlaceholders = false,
            initialLoadSize = 30,
        ),
        pagingSourceFactory = {
            UpcomingListingsPagingSource(
                brokerAgencyId = brokerAgencyId,
                getUpcomingListings = getUpcomingListings,
            )
        },
    )

    /**
     * Replaces the whole state, so any flow published earlier is dropped along with the previous
     * screen state.
     */
    fun setLoading() {
        mutableUiState.value = ShowAllState(
            screenState = ScreenState.Loading(),
            listings = null,
            soldListings = null,
        )
    }

    /**
     * Each branch creates a fresh pager and sets exactly one flow field. For example, UPCOMING
     * yields Content with listings set to the upcoming pager's flow and soldListings null. The id
     * is stored first because the pager's source factory reads it once paging starts.
     */
    fun loadListings(brokerAgencyId: String, brokerAgencyListType: BrokerListType) {
        this.brokerAgencyId = brokerAgencyId
        when (brokerAgencyListType) {
            BrokerListType.FOR_SALE -> {
                val pager = getForSalePager()
                mutableUiState.value = ShowAllState(
                    screenState = ScreenState.Content(),
                    listings = pager.flow,
                    soldListings = null,
                )
            }
            BrokerListType.UPCOMING -> {
                val pager = getUpcomingPager()
                mutableUiState.value = ShowAllState(
                    screenState = ScreenState.Content(),
                    listings = pager.flow,
                    soldListings = null,
                )
            }
            BrokerListType.SOLD -> {
                val pager = getSoldPager()
                mutableUiState.value = ShowAllState(
                    screenState = ScreenState.Content(),
                    listings = null,
                    soldListings = pager.flow,
                )
            }
        }
    }

    fun trackListingClick(
        listType: BrokerListType,
        data: PropertyListingItem,
        indexPosition: Int,
    ) {
        // The parameter shadows the stored listType field, so the screen always follows the
        // caller's value. SOLD maps to the sales screen.
        val screen = when (listType) {
            BrokerListType.FOR_SALE -> BrokerScreen.BROKER_PROFILE_SHOW_ALL_FOR_SALE
            BrokerListType.UPCOMING -> BrokerScreen.BROKER_PROFILE_SHOW_ALL_UPCOMING
            BrokerListType.SOLD -> BrokerScreen.BROKER_PROFILE_SHOW_ALL_SALES
        }

        ga4Tracker.trackListingClick(
            property = data,
            index = indexPosition,
            brokerScreenPage = BrokerScreenPage(
                screen = screen,
                brokerData = this@BrokerProfileShowAllViewModel.brokerData,
            ),
        )
    }

    fun trackShowAllView(
        listType: BrokerListType,
    ) {
        // Uses the same mapping as trackListingClick, so view and click events for one list report
        // the same screen.
        val screen = when (listType) {
            BrokerListType.FOR_SALE -> BrokerScreen.BROKER_PROFILE_SHOW_ALL_FOR_SALE
            BrokerListType.UPCOMING -> BrokerScreen.BROKER_PROFILE_SHOW_ALL_UPCOMING
            BrokerListType.SOLD -> BrokerScreen.BROKER_PROFILE_SHOW_ALL_SALES
        }

        ga4Tracker.trackShowAllView(
            screen = screen,
            brokerData = this@BrokerProfileShowAllViewModel.brokerData,
        )
    }

    fun trackSoldClick(
        data: SoldListingItem,
        indexPosition: Int,
    ) {
        // Always reports the show-all sales screen, since sold items only appear in the SOLD list.
        ga4Tracker.trackSoldClick(
            soldProperty = data,
            index = indexPosition,
            brokerScreenPage = BrokerScreenPage(
                screen = BrokerScreen.BROKER_PROFILE_SHOW_ALL_SALES,
                brokerData = this@BrokerProfileShowAllViewModel.brokerData,
            ),
        )
    }

    /**
     * In every state this class builds, at most one of listings and soldListings is non-null,
     * matching the list type last loaded.
     */
    data class ShowAllState(
        val screenState: ScreenState,
        val listings: Flow<PagingData<PropertyListingItem>?>?,
        val soldListings: Flow<PagingData<SoldListingItem>?>?,
    )

    companion object
}
