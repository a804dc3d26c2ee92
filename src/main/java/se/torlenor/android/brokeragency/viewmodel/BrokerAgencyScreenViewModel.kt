/*
 * Holds the state of a broker agency screen. initialize stores the agency id and starts a details
 * load, and loadStatistics and reloadDetails later reuse that stored id. Details and statistics
 * each live in a private MutableStateFlow that is exposed read-only, so the screen observes
 * results while only this class writes them. Loads run in viewModelScope and turn thrown
 * exceptions into an error or failed-statistics value. The track methods pass screen interactions
 * to GA4 and Snowplow trackers without touching the loaded state.
 */
package se.torlenor.android.brokeragency.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import se.torlenor.android.broker.agency.data.BrokerAgencyRepository
import unnamed.BrokerAgencyDetails
import ep.ErrorLogger
import hm.Ga4Tracker
import hm.SnowplowBrokerAgencyTracker
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import mm.SnowplowBrokerContactFormTracker
import np.ListingSale
import np.Result
import se.torlenor.android.domain.dtos.SaleCard
import rp.BrokerAgencyStatsData
import se.torlenor.android.common.analytics.ga4.model.BrokerScreenPage
import se.torlenor.android.common.analytics.ga4.model.Page
import se.torlenor.android.common.analytics.snowplow.SnowplowTracker
import se.torlenor.android.core.livedata.LiveEvent

@HiltViewModel
class BrokerAgencyScreenViewModel @Inject constructor(
    private val brokerAgencyService: BrokerAgencyRepository,
    val snowplowBrokerAgencyTracker: SnowplowBrokerAgencyTracker,
    val ga4Tracker: Ga4Tracker,
    val snowplowTracker: SnowplowTracker,
    val snowplowBrokerContactFormTracker: SnowplowBrokerContactFormTracker
) : ViewModel() {

    sealed class ViewEvent {
        data class CallBroker(val phoneNumber: String?) : ViewEvent()
        data class ContactAgency(val reason: String) : ViewEvent()
    }

    /**
     * Empty until initialize runs, so loadStatistics or reloadDetails called earlier pass this
     * empty id to the repository.
     */
    private var brokerAgencyId: String = ""

    /**
     * Starts as Loading so observers see a loading state before the first fetch completes.
     */
    private val mutableDetails =
        MutableStateFlow<Result<BrokerAgencyDetails, BrokerAgencyRepository.EmailToggled>>(
            Result.Loading()
        )
    val details = mutableDetails.asStateFlow()

    private val mutableStatistics = MutableStateFlow(BrokerAgencyStatsData())
    val statistics: StateFlow<BrokerAgencyStatsData> = mutableStatistics.asStateFlow()

    var events = LiveEvent<ViewEvent>()

    /**
     * period goes to the repository unchanged; on any exception the flow gets a default stats
     * object with statisticsFailed set, replacing any earlier figures.
     */
    fun loadStatistics(period: Int) {
        viewModelScope.launch {
            runCatching {
                brokerAgencyService.getBrokerAgencyStatistic(brokerAgencyId, period)
            }.onSuccess {
                mutableStatistics.value = it
            }.onFailure {
                mutableStatistics.value = BrokerAgencyStatsData(statisticsFailed = true)
            }
        }
    }

    private fun loadDetails(id: String) {
        // Reset synchronously before launching, so a reload shows Loading again even after an
        // earlier success or error.
        mutableDetails.value = Result.Loading()
        viewModelScope.launch {
            runCatching {
                brokerAgencyService.getBrokerAgencyDetails(id)
            }.onSuccess {
                mutableDetails.value = Result.Success(it)
            }.onFailure {
                // The exception is only logged; the screen receives the fixed Failed error, not
                // the exception's details.
                ErrorLogger.d(it)
                mutableDetails.value = Result.Error(BrokerAgencyRepository.Failed)
            }
        }
    }

    /**
     * Must run before loadStatistics or reloadDetails, because it sets the id both of them use.
     */
    fun initialize(id: String) {
        brokerAgencyId = id
        loadDetails(id)
    }

    fun reloadDetails() {
        loadDetails(brokerAgencyId)
    }

    fun trackContactAgency(
        brokerAgencyId: String,
        brokerAgencyName: String,
        isDeveloper: Boolean,
        contactFromSoldByUs: Boolean,
        page: BrokerScreenPage
    ) {
        ga4Tracker.trackContactAgency(
            brokerScreenPage = page,
            brokerId = brokerAgencyId,
            brokerName = brokerAgencyName,
            brokerIsDeveloper = isDeveloper,
            contactFromSoldByUs = contactFromSoldByUs
        )
        snowplowBrokerContactFormTracker.trackContactAgency(brokerAgencyId)
    }

    /**
     * onItemClick and onItemTapped both report the same GA4 item click through trackItemClick.
     */
    fun onItemClick(item: ListingSale, index: Int, page: BrokerScreenPage) = trackItemClick(item, index, page)

    private fun trackItemClick(item: ListingSale, index: Int, page: BrokerScreenPage) {
        ga4Tracker.trackItemClick(
            listingSale = item,
            listingIndex = index,
            brokerScreenPage = page
        )
    }

    fun trackBrokerData(index: Int, page: BrokerScreenPage) {
        // Nothing is tracked when the page carries no broker data.
        page.brokerData?.let {
            ga4Tracker.trackBrokerData(
                brokerAgencyInfo = it,
                bottomSheetIndex = index,
                page = page
            )
        }
    }

    fun trackPhoneClick(
        brokerAgencyId: String,
        brokerAgencyName: String,
        isDeveloper: Boolean,
        page: BrokerScreenPage
    ) {
        ga4Tracker.trackPhoneClick(
            page = page,
            brokerId = brokerAgencyId,
            brokerName = brokerAgencyName,
            brokerIsDeveloper = isDeveloper
        )
        // Alongside GA4, sends a generic Snowplow event with a fixed action name and the agency id
        // as its label.
        snowplowTracker
            .newEvent()
            .action("broker_agency_phone_click")
            .label(brokerAgencyId)
            .send()
    }

    fun trackScreenOpened(brokerAgencyId: String, page: BrokerScreenPage) {
        snowplowBrokerAgencyTracker.trackScreenOpened(brokerAgencyId)
        ga4Tracker.trackScreenOpened(page)
    }

    fun trackItemView(item: SaleCard, index: Int, page: BrokerScreenPage) {
        ga4Tracker.trackItemView(
            listingSale = item,
            listingIndex = index,
            brokerScreenPage = page
        )
    }

    /**
     * pageNo is sent one higher, so an index of 0 is reported as page 1.
     */
    fun trackPagination(pageNo: Int, months: Int, page: Page) {
        ga4Tracker.trackPagination(
            months = months,
            pageNo = pageNo + 1,
            page = page
        )
    }

    fun onItemTapped(item: ListingSale, index: Int, page: BrokerScreenPage) {
        trackItemClick(item, index, page)
    }
}
