/*
 * Exposes a broker agency's details and statistics to the UI as a single state stream. uiState
 * merges the repository's two flows for this id and stamps each combined value with fromSoldByUs.
 * loadStatistics and retry only ask the repository to fetch, so their results reach the UI through
 * those same flows rather than as return values.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import se.torlenor.android.broker.agency.data.BrokerAgencyRepository
import se.torlenor.android.broker.agency.data.BrokerAgencyService.ServiceError
import se.torlenor.android.common.kotlin.extensions.configurationChangeCompatibleSharingStarted

@HiltViewModel(assistedFactory = BrokerAgencyViewModel.Factory::class)
class BrokerAgencyViewModel @AssistedInject constructor(
    @Assisted private val id: String,
    @Assisted private val fromSoldByUs: Boolean,
    private val repository: BrokerAgencyRepository,
) : ViewModel() {

    data class UiState(
        val brokerAgencyDetails: Result<BrokerAgencyDetails, ServiceError>,
        val brokerStatistics: BrokerStatsData,
        val contactFromSoldByUs: Boolean,
    )

    /**
     * combine emits only after both upstream flows have emitted at least once, so until then
     * collectors see the initial Loading details with empty statistics.
     */
    val uiState: StateFlow<UiState> =
        combine(
            repository.getDetails(id),
            repository.getStatistics(id),
        ) { brokerAgencyDetails: Result<BrokerAgencyDetails, ServiceError>, brokerStatistics: BrokerStatsData ->
            UiState(brokerAgencyDetails, brokerStatistics, fromSoldByUs)
        }.stateIn(
            scope = viewModelScope,
            started = configurationChangeCompatibleSharingStarted,
            initialValue = UiState(
                Result.Loading(),
                BrokerStatsData(),
                fromSoldByUs,
            )
        )

    @AssistedFactory
    interface Factory {
        fun create(id: String, fromSoldByUs: Boolean): BrokerAgencyViewModel
    }

    /**
     * Launched in viewModelScope without waiting for a result, so the fetch is cancelled when the
     * view model is cleared.
     */
    fun loadStatistics(statisticType: Int) {
        viewModelScope.launch {
            repository.fetchStatistic(id, statisticType)
        }
    }

    fun retry() {
        viewModelScope.launch {
            repository.fetchDetails(id)
        }
    }

}
