/*
 * Holds the broker agency screen's state and sends its analytics. openBrokerAgency stores the id
 * and loads the agency through BrokerAgencyService; on success the result goes to uiState as
 * Success and to the pageState LiveData, then a screen view is reported. loadStatistics fills a
 * separate statisticsUiState for the stored id, so the two sections load and fail independently.
 * The click and view handlers read the latest pageState and pass it with the item to the GA4
 * tracker, some also to Snowplow when a broker price exists; before a page has loaded they send
 * nothing.
 */
package se.torlenor.android.brokeragency.presentation.brokeragency

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import bp.BrokerAgencyPageState

import cp.BrokerAgencyGa4Tracker
import cp.SnowplowBrokerAgencyTracker

import er.UiState

import se.torlenor.android.core.livedata.LiveEvent as EventChannel

import fp.SnowplowBrokerContactFormTracker

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import se.torlenor.android.core.tracking.snowplow.SnowplowTracker

import tt.AgencyListingItem
import se.torlenor.android.domain.models.PropertyListingItem

import zo.BrokerAgencyService

@HiltViewModel
class BrokerAgencyScreenViewModel @Inject constructor(
    private val brokerAgencyService: BrokerAgencyService,
    private val snowplowBrokerAgencyTracker: SnowplowBrokerAgencyTracker,
    private val ga4Tracker: BrokerAgencyGa4Tracker,
    private val snowplowTracker: SnowplowTracker,
    private val snowplowBrokerContactFormTracker: SnowplowBrokerContactFormTracker,
) : ViewModel() {

    /**
     * Set only by openBrokerAgency; loadStatistics and reloadBrokerAgency read it, so
     * openBrokerAgency must run before either to target the intended agency.
     */
    private var agencyId: String = ""

    /**
     * Written only after a successful load, so it keeps the last loaded page while a reload is
     * running or after one fails.
     */
    private val pageStateSource = MutableLiveData<BrokerAgencyPageState>()
    val pageState: LiveData<BrokerAgencyPageState> = pageStateSource

    private val agencyUiStateFlow = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState> = agencyUiStateFlow

    /**
     * Kept apart from the agency state so a statistics failure does not replace the agency
     * content.
     */
    private val statisticsUiStateFlow = MutableStateFlow<UiState>(UiState.Loading)
    val statisticsUiState: StateFlow<UiState> = statisticsUiStateFlow

    private var effects = EventChannel<Effect>()

    /**
     * Each call launches a new request without cancelling earlier ones, so with overlapping calls
     * the last one to finish sets the state.
     */
    fun loadStatistics(periodMonths: Int) {
        statisticsUiStateFlow.value = UiState.Loading
        viewModelScope.launch {
            runCatching {
                // periodMonths is passed through unchanged; any exception from the service becomes
                // an Error state.
                brokerAgencyService.getStatistics(agencyId, periodMonths)
            }.onSuccess {
                statisticsUiStateFlow.value = UiState.Success(it)
            }.onFailure {
                statisticsUiStateFlow.value = UiState.Error("failed to load statistics")
            }
        }
    }

    /**
     * Loads the given id without storing it, so a later reloadBrokerAgency still uses the id from
     * openBrokerAgency; overlapping calls race as in loadStatistics.
     */
    fun loadBrokerAgency(agencyId: String) {
        agencyUiStateFlow.value = UiState.Loading
        viewModelScope.launch {
            runCatching {
                brokerAgencyService.getBrokerAgency(agencyId)
            }.onSuccess {
                agencyUiStateFlow.value = UiState.Success(it)
                // Page state must be set before trackScreenView, which reads pageState.value; in
                // the other order it would report the previous page or nothing.
                pageStateSource.value = it
                trackScreenView()
            }.onFailure {
                ft.a_2.a.d(it)
                agencyUiStateFlow.value = UiState.Error("failed to load broker agency page")
            }
        }
    }

    fun openBrokerAgency(agencyId: String) {
        this.agencyId = agencyId
        loadBrokerAgency(agencyId)
    }

    fun reloadBrokerAgency() {
        loadBrokerAgency(agencyId)
    }

    /**
     * GA4 and Snowplow are guarded separately: GA4 fires whenever a page is loaded, Snowplow only
     * when brokerPrice is present.
     */
    fun onContactAgencyClick() {
        pageState.value
            ?.brokerAgencyPage
            ?.let { brokerAgencyPage ->
                val brokerPrice = pageState.value?.brokerAgencyInfo?.brokerPrice
                val definedPriceRange = pageState.value?.brokerAgencyInfo?.definedPriceRange
                // Missing agency info or a missing flag is reported as false.
                val useEstimatesAsBrokerPrice = pageState.value?.brokerAgencyInfo?.useEstimatesAsBrokerPrice ?: false
                ga4Tracker.trackContactAgencyClick(
                    brokerAgencyPage = brokerAgencyPage,
                    brokerPrice = brokerPrice,
                    definedPriceRange = definedPriceRange,
                    useEstimatesAsBrokerPrice = useEstimatesAsBrokerPrice,
                )
            }
        pageState.value
            ?.brokerAgencyInfo
            ?.brokerPrice
            ?.let { brokerPrice ->
                snowplowBrokerContactFormTracker.trackContactAgencyClick(brokerPrice)
            }
    }

    fun onItemClick(
        item: PropertyListingItem,
        index: Int,
    ) {
        trackItemClick(
            item = item,
            position = index,
        )
    }

    /**
     * Called only from onItemClick; sends nothing until a page has loaded.
     */
    private fun trackItemClick(
        item: PropertyListingItem,
        position: Int,
    ) {
        pageState.value?.let { pageState ->
            ga4Tracker.trackPropertyClick(
                item = item,
                index = position,
                pageData = pageState.brokerAgencyPage,
            )
        }
    }

    /**
     * Sends nothing when no page is loaded or the page has no broker data.
     */
    fun onBrokerDataClick(itemIndex: Int) {
        pageState.value?.let { pageState ->
            pageState.brokerAgencyPage.brokerData?.let { brokerData ->
                ga4Tracker.trackBrokerDataClick(
                    item = brokerData,
                    index = itemIndex,
                    pageData = pageState.brokerAgencyPage,
                )
            }
        }
    }

    /**
     * Mirrors onContactAgencyClick for GA4, but the Snowplow part goes through the generic tracker
     * with a fixed action and the broker price as the label.
     */
    fun onCallBrokerClick() {
        pageState.value
            ?.brokerAgencyPage
            ?.let { brokerAgencyPage ->
                val brokerPrice = pageState.value?.brokerAgencyInfo?.brokerPrice
                val definedPriceRange = pageState.value?.brokerAgencyInfo?.definedPriceRange
                val useEstimatesAsBrokerPrice = pageState.value?.brokerAgencyInfo?.useEstimatesAsBrokerPrice ?: false
                ga4Tracker.trackCallBrokerClick(
                    brokerAgencyPage = brokerAgencyPage,
                    brokerPrice = brokerPrice,
                    definedPriceRange = definedPriceRange,
                    useEstimatesAsBrokerPrice = useEstimatesAsBrokerPrice,
                )
            }
        pageState.value
            ?.brokerAgencyInfo
            ?.brokerPrice
            ?.let { price ->
                snowplowTracker.event()
                    .action("broker_agency_phone_click")
                    .label(price)
                    .track()
            }
    }

    fun onListingClick(item: AgencyListingItem, itemIndex: Int) {
        pageState.value
            ?.let { pageState ->
            ga4Tracker.trackListingClick(
                item = item,
                index = itemIndex,
                pageData = pageState.brokerAgencyPage,
            )
        }
    }

    /**
     * Reports the page currently in pageState, so calling it before a successful load sends
     * nothing.
     */
    fun trackScreenView() {
        pageState.value?.let {
            snowplowBrokerAgencyTracker.trackScreenView(it.brokerAgencyInfo.brokerPrice)
            ga4Tracker.trackScreenView(
                brokerAgencyPage = it.brokerAgencyPage,
            )
        }
    }

    /**
     * itemIndex is 0-based and sent 1-based: itemIndex 0 goes out as index 1, while itemPosition
     * passes unchanged.
     */
    fun trackItemPosition(itemIndex: Int, itemPosition: Int) {
        pageStateSource.value?.let {
            ga4Tracker.trackItemPosition(
                position = itemPosition,
                index = itemIndex + 1,
                brokerAgencyPage = it.brokerAgencyPage,
            )
        }
    }

    /**
     * indexInRowContent is sent as given, with no 1-based shift unlike trackItemPosition.
     */
    fun onItemView(item: PropertyListingItem, indexInRowContent: Int) {
        pageState.value?.let { pageState ->
            ga4Tracker.trackItemView(
                item = item,
                index = indexInRowContent,
                pageData = pageState.brokerAgencyPage,
            )
        }
    }

    /**
     * Two effect kinds: a call carrying an optional phone number, or a contact request carrying a
     * reason.
     */
    sealed class Effect {
        data class CallBroker(val phoneNumber: String?) : Effect()
        data class ContactAgency(val reason: String) : Effect()
    }
}
