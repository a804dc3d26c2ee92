package se.torlenor.android.myhome.viewmodel

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn

import se.torlenor.android.core.data.ResultWrapper
import se.torlenor.android.myhome.model.MyHomeListUiState

import unnamed.CloseableViewModel
import unnamed.FollowedHomesRepository
import unnamed.MyHomeItem
import unnamed.ValuationResult

class MyHomeListViewModel @Inject constructor(
    private val homeRepository: FollowedHomesRepository,
) : CloseableViewModel() {
    /**
     * With replay = 1, the initial Unit is kept for the first collector, so the first load starts
     * without a refresh call.
     */
    private val refreshTrigger = MutableSharedFlow<Unit>(replay = 1).apply { tryEmit(Unit) }

    /**
     * flatMapLatest cancels the previous fetch on each refresh. combine re-emits when either the
     * homes result or the slot count changes. Eagerly starts loading when the view model is
     * created.
     */
    val uiState: StateFlow<MyHomeListUiState> = refreshTrigger.flatMapLatest {
        homeRepository.getFollowedHomes()
    }.combine(homeRepository.getRemainingFollowSlots()) { result, remainingSlots ->
        when (result) {
            is ResultWrapper.Empty -> MyHomeListUiState.Loading
            is ResultWrapper.WrappedSuccess -> {
                val homes = result.data ?: emptyList()
                // A null slot count counts as unlimited. Zero or less blocks adding, so canAddMore
                // and isAtLimit are always opposites.
                val canFollow = remainingSlots == null || remainingSlots > 0
                // The title joins street and unit with a space, e.g. "Street 1" and "B" give
                // "Street 1 B". A null unit adds nothing.
                MyHomeListUiState.Success(
                    items = homes.map { home ->
                        MyHomeItem(
                            itemId = home.id,
                            title = home.address.street + (home.address.unit?.let { " $it" }
                                ?: ""),
                            subtitle = home.address.location ?: "",
                            valuationLabel = when (val v = home.valuation) {
                                is ValuationResult.Available -> "${v.range.estimate.amount} ${v.range.estimate.unit}"
                                else -> null
                            },
                            housingForm = home.housingForm,
                            followIntent = home.followIntent,
                        )
                    },
                    canAddMore = canFollow,
                    isAtLimit = !canFollow,
                )
            }

            is ResultWrapper.WrappedError -> MyHomeListUiState.Error(result.error)
            is ResultWrapper.Loading -> MyHomeListUiState.Success(emptyList(), canAddMore = true, isAtLimit = false)
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, MyHomeListUiState.Loading)

    fun refreshHomes() {
        refreshTrigger.tryEmit(Unit)
    }
}
