/*
 * Builds the followed-homes list screen state by combining the repository's followed-homes result
 * with the number of follow slots left. A one-value replay trigger starts the first fetch, and
 * each refreshHomes call restarts the homes query. Each combined emission is mapped to Loading,
 * Error or Success, and in the Success case the homes become display items. The result is shared
 * as a StateFlow that starts in viewModelScope at once and begins as Loading.
 */
package se.torlenor.android.myhome.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn

import se.torlenor.android.core.data.ResultWrapper
import se.torlenor.android.myhome.model.MyHomeListUiState

import unnamed.FollowedHomesRepository
import unnamed.MyHomeItem
import unnamed.ValuationResult

@HiltViewModel
class MyHomeListViewModel @Inject constructor(
    private val homeRepository: FollowedHomesRepository,
) : ViewModel() {
    /**
     * The Unit placed in the replay cache lets the first collector trigger a fetch at once,
     * without waiting for refreshHomes.
     */
    private val refreshTrigger = MutableSharedFlow<Unit>(replay = 1).apply { tryEmit(Unit) }

    /**
     * flatMapLatest cancels any homes query still running when a new trigger arrives. combine
     * emits only after both flows have produced a value, then again whenever either one changes.
     */
    val uiState: StateFlow<MyHomeListUiState> = refreshTrigger.flatMapLatest {
        homeRepository.getFollowedHomes()
    }.combine(homeRepository.getRemainingFollowSlots()) { result, remainingSlots ->
        when (result) {
            is ResultWrapper.Empty -> MyHomeListUiState.Loading
            is ResultWrapper.WrappedSuccess -> {
                // A success with null data becomes an empty list, so the screen shows Success with
                // no homes rather than an error.
                val homes = result.data ?: emptyList()
                // A null slot count counts as unlimited. Zero or less blocks adding, so canAddMore
                // and showMaxReached are always opposites.
                val canFollow = remainingSlots == null || remainingSlots > 0
                // The title joins street and number with a space, e.g. "Storgatan" and "5" give
                // "Storgatan 5". A null number adds nothing.
                MyHomeListUiState.Success(
                    homes = homes.map { home ->
                        MyHomeItem(
                            id = home.id,
                            title = home.address.streetName + (home.address.streetNumber?.let { " $it" }
                                ?: ""),
                            subtitle = home.address.postalArea ?: "",
                            valuationLabel = when (val v = home.valuation) {
                                is ValuationResult.Available -> "${v.range.point.formatted} ${v.range.point.quantifier}"
                                else -> null
                            },
                            housingForm = home.housingForm,
                            followIntent = home.followIntent,
                        )
                    },
                    canAddMore = canFollow,
                    showMaxReached = !canFollow,
                )
            }

            is ResultWrapper.WrappedError -> MyHomeListUiState.Error(result.error)
            is ResultWrapper.Loading -> MyHomeListUiState.Loading
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, MyHomeListUiState.Loading)

    /**
     * Each emission restarts getFollowedHomes, and the slot count keeps its latest value through
     * the combine.
     */
    fun refreshHomes() {
        refreshTrigger.tryEmit(Unit)
    }
}
