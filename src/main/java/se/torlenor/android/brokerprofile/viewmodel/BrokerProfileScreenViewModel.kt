/*
 * Holds a broker's profile and statistics as state flows for a screen and passes the screen's user
 * actions on to the GA4 and Snowplow trackers. initialize stores the broker id and starts the
 * profile fetch. retry and fetchBrokerStatistic reuse that stored id, so initialize has to run
 * first. The profile result moves from Loading to Success or Error in details, while statistic
 * holds the latest stats object or a failed one. The tracking methods change no state; they pass
 * pages and ids on, and some send nothing when the page has no broker data.
 */
package se.torlenor.android.brokerprofile.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ep.ErrorLogger
import lm.ContactEvent
import mm.Ga4Tracker
import se.torlenor.android.core.tracking.snowplow.SnowplowTracker
import se.torlenor.android.v2.brokerprofile.data.BrokerProfileService
import nm.BrokerProfileService.ProfileError
import unnamed.Listing2
import np.Result
import np.Result.Error
import np.Result.Loading
import np.Result.Success
import se.torlenor.android.domain.dtos.SaleCard
import pm.BrokerProfileState
import qm.Ga4BrokerProfileTracker
import qm.SnowplowBrokerProfileTracker
import rp.BrokerAgencyStatsData
import se.torlenor.android.common.analytics.ga4.model.BrokerScreenPage
import se.torlenor.android.common.analytics.ga4.model.ContactInteractionEvent.ContactCategory.Broker.Context.BROKER_PROFILE

@HiltViewModel
class BrokerProfileScreenViewModel @Inject constructor(
    private val brokerProfileService: BrokerProfileService,
    private val snowPlowBrokerProfileTracker: SnowplowBrokerProfileTracker,
    private val snowPlowBrokerContactTracker: SnowplowTracker,
    private val ga4BrokerContactTracker: Ga4Tracker,
    private val ga4BrokerProfileTracker: Ga4BrokerProfileTracker
) : ViewModel() {

    /**
     * Set only by initialize and read by retry and fetchBrokerStatistic; it stays empty until
     * initialize runs.
     */
    private var brokerId: String = ""

    /**
     * Starts as Loading so the screen can show progress before the first fetch ends; each fetch
     * sets it back to Loading.
     */
    private val mutableDetails: MutableStateFlow<Result<BrokerProfileState, ProfileError>> =
        MutableStateFlow(Loading())
    val details = mutableDetails.asStateFlow()

    /**
     * Starts from the default stats object and is replaced only by a fetch result or by a failed
     * object.
     */
    private val mutableStatistic = MutableStateFlow(BrokerAgencyStatsData())
    val statistic = mutableStatistic.asStateFlow()

    /**
     * Runs in viewModelScope, so the request is cancelled when the ViewModel is cleared.
     */
    fun fetchBrokerProfile(brokerId: String) {
        viewModelScope.launch {
            try {
                mutableDetails.value = Loading()
                val brokerProfileState = brokerProfileService.getBrokerProfileDetails(brokerId)
                mutableDetails.value = Success(brokerProfileState)
            } catch (throwable: Throwable) {
                ErrorLogger.d(throwable)
                mutableDetails.value = Error(BrokerProfileService.Unknown)
            }
        }
    }

    /**
     * months is passed to the service unchanged, and the request uses the broker id stored by
     * initialize, not an argument.
     */
    fun fetchBrokerStatistic(months: Int) {
        viewModelScope.launch {
            try {
                mutableStatistic.value = brokerProfileService.getBrokerStatistic(brokerId, months)
            } catch (throwable: Throwable) {
                ErrorLogger.d(throwable)
                // isLoading false together with statisticsFailed true lets the UI stop its
                // progress state and show the failure.
                mutableStatistic.value = BrokerAgencyStatsData(isLoading = false, statisticsFailed = true)
            }
        }
    }

    /**
     * The id is stored before the fetch starts, so a retry issued during loading uses the same id.
     */
    fun initialize(id: String) {
        this.brokerId = id
        fetchBrokerProfile(id)
    }

    fun retry() = fetchBrokerProfile(brokerId)

    fun trackContactClick(
        event: ContactEvent,
        brokerAgencyId: String,
        page: BrokerScreenPage
    ) {
        // When the page has no broker data, neither tracker is called. GA4 takes the broker id and
        // agency name from the page, but the agency id comes from the argument.
        page.brokerData?.also { brokerData ->
            ga4BrokerContactTracker.trackContactInteraction(
                contactEvent = event,
                context = BROKER_PROFILE,
                brokerId = brokerData.brokerId,
                agencyName = brokerData.agencyName,
                agencyId = brokerAgencyId,
                analyticsPage = page
            )

            snowPlowBrokerContactTracker.trackContact(
                brokerId = brokerData.brokerId,
                brokerAgencyId = brokerAgencyId,
                event = event
            )
        }
    }

    fun trackItemClick(
        item: Listing2,
        index: Int,
        page: BrokerScreenPage
    ) {
        // A click goes through the same GA4 impression call, with index passed as the position.
        trackItemImpression(item, index, page)
    }

    fun trackBrokerProfileView(page: BrokerScreenPage) {
        page.brokerData?.also { brokerData ->
            ga4BrokerProfileTracker.trackBrokerProfileView(
                brokerData = brokerData,
                page = page
            )
        }
    }

    /**
     * Both trackers are called every time, with no check for broker data on the page.
     */
    fun onBrokerContactClick(brokerId: String, brokerAgencyId: String, page: BrokerScreenPage) {
        snowPlowBrokerProfileTracker.trackBrokerContact(brokerId, brokerAgencyId)
        ga4BrokerProfileTracker.trackBrokerContactClick(page)
    }

    fun trackSoldItemClick(item: SaleCard, index: Int, page: BrokerScreenPage) =
        ga4BrokerProfileTracker.trackSoldItemClick(
            saleCard = item,
            index = index,
            page = page
        )

    /**
     * pageNo is counted from zero here but sent counted from one, so pageNo 0 is reported as page
     * 1.
     */
    fun trackSoldPagination(pageNo: Int, months: Int, page: BrokerScreenPage) =
        ga4BrokerProfileTracker.trackSoldPagination(
            months = months,
            pageNumber = pageNo + 1,
            page = page
        )

    private fun trackItemImpression(item: Listing2, position: Int, page: BrokerScreenPage) {
        val profileViewState = details.value
        ga4BrokerProfileTracker.trackItemImpression(
            listing = item,
            index = position,
            page = page
        )
    }
}
