/*
 * Turns the repository's detail stream for one agency into screen state holding the agency name
 * and its brokers. The agency id arrives through the assisted factory at creation. Each emitted
 * result is mapped to a state, and the latest one is held as a StateFlow in the view model's
 * scope.
 */
package se.torlenor.android.broker.agency.viewmodel

import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import se.torlenor.android.broker.agency.data.BrokerAgencyRepository
import se.torlenor.android.broker.agency.model.BrokerAgencyBroker
import se.torlenor.android.common.kotlin.extensions.configurationChangeCompatibleSharingStarted
import androidx.lifecycle.ViewModel
import unnamed.Result as Result3

@HiltViewModel(assistedFactory = BrokerAgencyBrokerListViewModel.Factory::class)
class BrokerAgencyBrokerListViewModel @AssistedInject constructor(
    repository: BrokerAgencyRepository,
    @Assisted agencyId: String
) : ViewModel() {

    val uiState: StateFlow<BrokerAgencyShowAllBrokersUiState> = repository.getDetails(agencyId).map { result ->
        when (result) {
            is Result3.Failure, is Result3.Loading -> {
                BrokerAgencyShowAllBrokersUiState()
            }

            is Result3.Success -> {
                BrokerAgencyShowAllBrokersUiState(
                    agencyName = result.data.brokerAgencyInfo.name,
                    brokerList = result.data.brokerAgencyInfo.brokers
                )
            }
        }
    }.stateIn(
        scope = viewModelScope,
        started = configurationChangeCompatibleSharingStarted,
        initialValue = BrokerAgencyShowAllBrokersUiState()
    )

    @AssistedFactory
    interface Factory {
        fun create(agencyId: String): BrokerAgencyBrokerListViewModel
    }

    /**
     * The empty name and list are the state before the first emission and after any non-success
     * result.
     */
    data class BrokerAgencyShowAllBrokersUiState(
        val agencyName: String = "",
        val brokerList: List<BrokerAgencyBroker> = emptyList()
    )

}
