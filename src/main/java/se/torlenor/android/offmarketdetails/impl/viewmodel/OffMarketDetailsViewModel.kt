/*
 * Builds the off-market details screen state for one normalized address from four flows: the
 * street view load, the followed homes, the remaining follow slots and a local follow-request
 * state. These are combined into a single StateFlow that starts as Loading. onFollowClick writes
 * the follow outcome into followState, and consumeFollowState puts it back to Idle. onRetry asks
 * the street view repository to fetch again with the same fixed dimensions that the observed load
 * uses.
 */
package se.torlenor.android.offmarketdetails.impl.viewmodel

import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import se.torlenor.android.common.kotlin.extensions.configurationChangeCompatibleSharingStarted
import se.torlenor.android.core.data.ResultWrapper
import se.torlenor.android.core.datastore.UserDao
import se.torlenor.android.corehome.data.repository.MyHomeFollowHomeError
import androidx.lifecycle.ViewModel
import unnamed.FollowedHomesRepository
import unnamed.OffMarketDetailsState
import se.torlenor.android.offmarketdetails.impl.viewmodel.OffMarketDetailsState as OffMarketDetailsUiState
import unnamed.Result as Result3
import unnamed.StreetViewRepository

/**
 * Built through ViewModelFactory, so the address and the known floor values are supplied by the
 * caller at creation time, while the repositories are injected.
 */
@HiltViewModel(assistedFactory = OffMarketDetailsViewModel.ViewModelFactory::class)
class OffMarketDetailsViewModel @AssistedInject constructor(
    @Assisted private val normalizedAddress: String,
    @Assisted("knownFloor") private val knownFloor: Int?,
    @Assisted("knownTotalFloors") private val knownTotalFloors: Int?,
    private val repository: StreetViewRepository,
    private val homeRepository: FollowedHomesRepository,
    private val userDao: UserDao,
) : ViewModel() {

    /**
     * Holds only the outcome of the latest follow request. Whether the home is followed comes from
     * followedHomesView, not from this state.
     */
    private val followState = MutableStateFlow<FollowState>(FollowState.Idle)

    // Snapshot of the followed homes. A still-loading result is kept apart from a success with
    // an empty list, so `isFollowed` is not derived before the followed homes are known.
    // `currentHomeId` is the id of the followed home matching this off-market address.
    private data class FollowedHomesView(
        val isLoading: Boolean,
        val addresses: Set<String> = emptySet(),
        val currentHomeId: String? = null,
    )

    /**
     * A null data list is treated as empty. For example, if two homes are followed and one of them
     * has this normalizedAddress, then addresses holds both addresses and currentHomeId is that
     * home's id. Results that are neither Empty nor WrappedSuccess give a non-loading, empty
     * snapshot. distinctUntilChanged relies on data-class equality to drop identical snapshots.
     */
    private val followedHomesView: Flow<FollowedHomesView> = homeRepository.getFollowedHomes()
        .map { result ->
            when (result) {
                is ResultWrapper.Empty -> FollowedHomesView(isLoading = true)
                is ResultWrapper.WrappedSuccess -> {
                    val homes = result.data ?: emptyList()
                    FollowedHomesView(
                        isLoading = false,
                        addresses = homes.map { it.address.normalizedAddress }.toSet(),
                        currentHomeId = homes.firstOrNull { it.address.normalizedAddress == normalizedAddress }?.id,
                    )
                }
                else -> FollowedHomesView(isLoading = false)
            }
        }
        .distinctUntilChanged()

    /**
     * combine emits only after each of the four flows has emitted at least once. Until then,
     * subscribers see the Loading initial value from stateIn. A null slot count is never treated
     * as the limit. For example, 0 remaining slots gives isAtFollowLimit true, while 1 gives
     * false.
     */
    val uiState: StateFlow<OffMarketDetailsUiState> = combine(
        repository.loadStreetView(normalizedAddress, STREET_VIEW_WIDTH, STREET_VIEW_HEIGHT),
        followedHomesView,
        homeRepository.getRemainingFollowSlots(),
        followState,
    ) { streetViewState, followedHomesViewValue, remainingSlots, currentFollowState ->
        when {
            // Keep the spinner up while the followed-homes snapshot is still loading, so the
            // content is not shown as "not followed" before the followed homes are known.
            streetViewState is OffMarketDetailsState.Content && followedHomesViewValue.isLoading ->
                OffMarketDetailsUiState.Loading

            else -> streetViewState.toUiState(
                isFollowed = followedHomesViewValue.currentHomeId != null,
                followedAddresses = followedHomesViewValue.addresses,
                followedHomeId = followedHomesViewValue.currentHomeId,
                isAtFollowLimit = remainingSlots != null && remainingSlots <= 0,
                followState = currentFollowState,
            )
        }
    }.stateIn(viewModelScope, configurationChangeCompatibleSharingStarted, OffMarketDetailsUiState.Loading)

    /**
     * Maps the repository's street view state, imported from another package, onto this package's
     * UI state of the same name. The floor values come straight from the assisted constructor
     * arguments.
     */
    private fun OffMarketDetailsState.toUiState(
        isFollowed: Boolean,
        followedAddresses: Set<String>,
        followedHomeId: String?,
        isAtFollowLimit: Boolean,
        followState: FollowState,
    ): OffMarketDetailsUiState = when (this) {
        OffMarketDetailsState.Loading -> OffMarketDetailsUiState.Loading
        is OffMarketDetailsState.Error -> OffMarketDetailsUiState.Error
        is OffMarketDetailsState.Content -> OffMarketDetailsUiState.Content(
            details = details,
            isFollowed = isFollowed,
            followState = followState,
            followedAddresses = followedAddresses,
            followedHomeId = followedHomeId,
            isAtFollowLimit = isAtFollowLimit,
            knownFloor = knownFloor,
            knownTotalFloors = knownTotalFloors,
        )
    }

    /**
     * Clears a finished Success or Error, so the next uiState emission carries Idle as its
     * followState.
     */
    fun consumeFollowState() {
        followState.value = FollowState.Idle
    }

    /**
     * One-shot suspending check of whether the user is logged in.
     */
    suspend fun isLoggedIn(): Boolean = userDao.isLoggedIn()

    /**
     * Loading is set synchronously, before the coroutine starts, so uiState reflects the request
     * at once.
     */
    fun onFollowClick() {
        followState.value = FollowState.Loading
        viewModelScope.launch {
            when (val result = homeRepository.followHomeByNormalizedAddress(normalizedAddress)) {
                is Result3.Success -> followState.value = FollowState.Success(result.data.id)
                is Result3.Failure -> {
                    // Only the two listed error values get their own type; every other failure
                    // maps to Generic.
                    followState.value = FollowState.Error(
                        when (result.error) {
                            MyHomeFollowHomeError.TOO_MANY_FOLLOWED_HOMES ->
                                FollowState.ErrorType.AtLimit
                            MyHomeFollowHomeError.ALREADY_FOLLOWED ->
                                FollowState.ErrorType.AlreadyFollowed
                            else -> FollowState.ErrorType.Generic
                        },
                    )
                }
                is Result3.Loading -> followState.value = FollowState.Loading
            }
        }
    }

    /**
     * The fetch result is not read here. The screen changes only through the flows combined into
     * uiState.
     */
    fun onRetry() {
        viewModelScope.launch {
            repository.fetchStreetView(normalizedAddress, STREET_VIEW_WIDTH, STREET_VIEW_HEIGHT)
        }
    }

    @AssistedFactory
    interface ViewModelFactory {
        fun create(
            normalizedAddress: String,
            @Assisted("knownFloor") knownFloor: Int?,
            @Assisted("knownTotalFloors") knownTotalFloors: Int?,
        ): OffMarketDetailsViewModel
    }

    private companion object {
        /**
         * Both loadStreetView and fetchStreetView use these values, so a retry requests the same
         * 1024 by 512 image.
         */
        const val STREET_VIEW_HEIGHT = 512
        const val STREET_VIEW_WIDTH = 1024
    }
}
