/*
 * Loads a broker profile and its statistics through BrokerProfileService and reports screen, item,
 * agency, page and contact interactions to Snowplow and GA4 trackers. selectBroker stores the id
 * and starts the load; reloadProfile and loadStatistics reuse that stored id. A successful load is
 * published to uiState and brokerState, then triggers screen-view tracking. The tracking methods
 * read the last loaded profile from brokerState, and most of them send nothing before one exists.
 * Statistics use a separate StateFlow, so their loading or failure leaves the profile state
 * untouched.
 */
package se.torlenor.android.brokerprofile.presentation.brokerprofile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import brokercontact.ContactEvent
import brokercontact.Ga4BrokerTracker
import se.torlenor.android.core.tracking.snowplow.SnowplowTracker
import brokerlistings.AgencyItem
import se.torlenor.android.domain.models.PropertyListingItem
import unnamed.BrokerProfile
import brokerprofiletracking.Ga4BrokerProfileTracker
import brokerprofiletracking.SnowplowBrokerProfileTracker
import brokerservice.BrokerProfileService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import se.torlenor.android.common.analytics.ga4.model.ContactInteractionEvent
import timber.log.Timber
import uistate.BrokerProfileUiState

@HiltViewModel
internal class BrokerProfileScreenViewModel @Inject constructor(
    private val brokerProfileService: BrokerProfileService,
    private val snowPlowBrokerProfileTracker: SnowplowBrokerProfileTracker,
    private val snowPlowBrokerContactTracker: SnowplowTracker,
    private val ga4BrokerContactTracker: Ga4BrokerTracker,
    private val ga4BrokerProfileTracker: Ga4BrokerProfileTracker,
) : ViewModel() {

    /**
     * Empty until selectBroker runs; loadStatistics and reloadProfile use whatever value it holds.
     */
    private var brokerId: String = ""
    /**
     * Only written on success, so a failed reload keeps the previous profile here for the
     * trackers.
     */
    private val brokerLiveData = MutableLiveData<BrokerProfile>()
    val brokerState: LiveData<BrokerProfile> = brokerLiveData

    private val uiMutableState = MutableStateFlow<BrokerProfileUiState>(BrokerProfileUiState.Loading)
    val uiState: StateFlow<BrokerProfileUiState> = uiMutableState

    private val statisticsMutableState =
        MutableStateFlow<BrokerProfileUiState>(BrokerProfileUiState.Loading)
    val statisticsState: StateFlow<BrokerProfileUiState> = statisticsMutableState

    private fun loadProfile(id: String?) {
        // Set synchronously before the coroutine starts, so observers see Loading at once.
        uiMutableState.value = BrokerProfileUiState.Loading
        viewModelScope.launch {
            runCatching { brokerProfileService.fetchBrokerProfile(id) }.onSuccess {
                uiMutableState.value = BrokerProfileUiState.Success(it)
                // Must be assigned before trackScreenView, which reads the profile back through
                // brokerState.
                brokerLiveData.value = it
                trackScreenView()
            }.onFailure {
                Timber.d(it)
                uiMutableState.value = BrokerProfileUiState.Error("failed to load broker profile page")
            }
        }
    }

    /**
     * The period is passed through unchanged. Overlapping calls are not cancelled, so the request
     * that finishes last decides the state.
     */
    fun loadStatistics(period: Int) {
        statisticsMutableState.value = BrokerProfileUiState.Loading
        viewModelScope.launch {
            runCatching { brokerProfileService.fetchStatistics(brokerId, period) }.onSuccess {
                statisticsMutableState.value = BrokerProfileUiState.Success(it)
            }.onFailure {
                statisticsMutableState.value = BrokerProfileUiState.Error("failed to load statistics")
            }
        }
    }

    fun selectBroker(id: String) {
        // Stored first so that later reloads and statistics requests target this broker.
        brokerId = id
        loadProfile(id)
    }

    fun reloadProfile() {
        loadProfile(brokerId)
    }

    fun trackContactClick(event: ContactEvent) {
        // GA4 contact tracking is skipped when no profile or page is loaded.
        brokerState.value?.page?.let {
            ga4BrokerContactTracker.trackContact(
                source = event,
                context = ContactInteractionEvent.ContactCategory.Broker.Context.BROKER_PROFILE,
                agencyName = brokerState.value?.summary?.agency?.agencyName,
                agencyId = brokerState.value?.summary?.agency?.id,
                brokerId = brokerState.value?.summary?.lookup?.broker?.id,
                page = it
            )
        }
        // Unlike GA4, this is always sent and may receive null broker and agency names.
        snowPlowBrokerContactTracker.trackContact(
            brokerState.value?.summary?.brokerName,
            brokerState.value?.summary?.agency?.agencyName,
            event = event
        )
    }

    fun trackItemView(item: PropertyListingItem?, index: Int) {
        brokerState.value?.let {
            ga4BrokerProfileTracker.trackItemView(item, index, it.page)
        }
    }

    fun trackBrokerView() {
        brokerState.value?.let {
            // A broker view is sent only when the page carries brokerData, which is passed as the
            // index argument.
            it.page.brokerData?.let { brokerIndex ->
                ga4BrokerProfileTracker.trackBrokerView(
                    brokerIndex,
                    it.page
                )
            }
        }
    }

    fun trackAgencyView(item: AgencyItem, index: Int) {
        brokerState.value?.let {
            it.page?.let { page ->
                ga4BrokerProfileTracker.trackAgencyView(item, index, page)
            }
        }
    }

    fun trackPageChange(index: Int, newIndex: Int) {
        brokerLiveData.value?.let {
            // The new index goes first and the old index is shifted by one, so moving from page 0
            // to page 2 sends (2, 1, page).
            ga4BrokerProfileTracker.trackPageChange(newIndex, index + 1, it.page)
        }
    }

    fun trackScreenView() {
        brokerState.value?.let {
            // The Snowplow view is only sent when both the broker id and the agency name are known
            val viewedBrokerId = it.summary.lookup?.broker?.id
            if (viewedBrokerId != null) {
                it.summary.agency?.agencyName?.let { agencyName ->
                    snowPlowBrokerProfileTracker.trackBrokerView(
                        viewedBrokerId,
                        agencyName,
                    )
                }
            }
            // Sent whenever a profile is loaded, even when the Snowplow view above was skipped.
            ga4BrokerProfileTracker.trackBrokerProfileView(it.page)
        }
    }

    /**
     * Taps and selections produce the same item-view event.
     */
    fun onItemTapped(item: PropertyListingItem, index: Int) {
        trackItemView(item, index)
    }

    fun onItemSelected(item: PropertyListingItem, index: Int) {
        trackItemView(item, index)
    }
}
