/*
 * Loads one broker's profile and sale statistics through BrokerProfileService and exposes each as
 * a read-only StateFlow for the UI. Hilt builds the view model through the assisted Factory, which
 * supplies the broker id, and the init block starts the first profile load at once. Both loads run
 * in viewModelScope, so they are cancelled when the view model is cleared. A thrown error in
 * either load becomes a failure state instead of propagating.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import se.torlenor.android.broker.profile.data.BrokerProfileService

@HiltViewModel(assistedFactory = BrokerProfileViewModel.Factory::class)
class BrokerProfileViewModel @AssistedInject constructor(
    @Assisted private val brokerId: String,
    private val brokerProfileService: BrokerProfileService,
) : ViewModel() {

    /**
     * Starts in Loading, so collectors see a loading state before the first result arrives.
     */
    private val profileState =
        MutableStateFlow<Result<BrokerDetails, BrokerProfileService.Error>>(Result.Loading())
    val profileFlow = profileState.asStateFlow()

    private val statisticState = MutableStateFlow(BrokerStatsData())
    val statisticFlow = statisticState.asStateFlow()

    init {
        loadBrokerProfile(brokerId)
    }

    fun loadBrokerProfile(brokerId: String) {
        viewModelScope.launch {
            profileState.value = Result.Loading()
            try {
                // A null profile from the service makes checkNotNull throw here, so it ends in the
                // same Failure branch as any other thrown error.
                val brokerProfile = checkNotNull(brokerProfileService.getBrokerProfileDetails(brokerId))
                profileState.value = Result.Success(brokerProfile)

            } catch (e: Throwable) {
                Logger2.d(e)
                // The cause is only logged, and the state carries the generic Unknown error
                // whatever was thrown.
                profileState.value = Result.Failure(BrokerProfileService.Unknown)
            }
        }
    }

    fun loadBrokerStatistic(saleTimeDays: Int) {
        viewModelScope.launch {
            // A null result and a thrown error both give an errored BrokerStatsData. No loading
            // state is set first, so the previous statistic stays in the flow until the new one is
            // assigned.
            statisticState.value = try {
                brokerProfileService.getBrokerStatistic(brokerId, saleTimeDays) ?: BrokerStatsData(errored = true)
            } catch (e: Throwable) {
                BrokerStatsData(errored = true)
            }
        }
    }

    fun retry() {
        loadBrokerProfile(brokerId)
    }

    @AssistedFactory
    interface Factory {
        fun create(brokerId: String): BrokerProfileViewModel
    }
}
