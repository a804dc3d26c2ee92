/*
 * Holds the state of a multi-page flow in which a user builds a search intent. Every user action
 * produces a new copy of one immutable state object inside a single MutableStateFlow. Toggle and
 * select methods change selections synchronously. Fetch methods collect repository flows in
 * viewModelScope and write Loading, Data, Empty or Error into the state. Tags and the supply graph
 * are fetched only when the pager reaches their pages, using the filters chosen so far.
 * createUserIntent maps the final state to search params and passes the returned string to the
 * caller.
 */
package se.torlenor.android.intentexplore.ui

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import se.torlenor.android.domain.dtos.HousingFormGroup
import androidx.lifecycle.ViewModel
import unnamed.IntentExploreRepository
import unnamed.LocationItem
import unnamed.Resource
import unnamed.Result
import unnamed.SearchFilterMapper
import unnamed.toggle

@HiltViewModel
class UserIntentInputFlowViewModel @Inject constructor(
    private val userIntentRepository: IntentExploreRepository,
) : ViewModel() {

    /**
     * Every change goes through update, which retries its lambda against the current value, so
     * edits from concurrent collectors and UI calls are not lost.
     */
    private val _uiState = MutableStateFlow(UserIntentInputFlowUiState())
    val uiState: StateFlow<UserIntentInputFlowUiState> = _uiState.asStateFlow()

    init {
        // Recent searches start loading as soon as the view model is created, before any page is
        // shown.
        fetchRecentSearches()
    }

    fun fetchRecentSearches() {
        // Each call launches a new collector that lives until viewModelScope is cleared; calling
        // this again adds a collector rather than replacing the first.
        userIntentRepository
            .fetchRecentSearches()
            .onEach { recentSearches ->
                _uiState.update { it.copy(recentSearches = recentSearches) }
            }.launchIn(viewModelScope)
    }

    private fun fetchCommonTags() {
        // Params are read from the state once, at call time, so later selection changes reach this
        // request only when the page is entered again.
        val searchParams = SearchFilterMapper.toSearchParams(_uiState.value)
        userIntentRepository
            .getCommonTags(searchParams)
            .onEach { result ->
                when (result) {
                    is Result.Success ->
                        _uiState.update {
                            // Each emission replaces commonTags wholesale, so a Loading emitted
                            // after Data replaces the earlier tags in the state.
                            it.copy(commonTags = Resource.Data(result.data))
                        }

                    is Result.Failure -> {
                        _uiState.update {
                            it.copy(commonTags = Resource.Error())
                        }
                    }

                    is Result.Loading ->
                        _uiState.update {
                            it.copy(commonTags = Resource.Loading)
                        }
                }
            }.launchIn(viewModelScope)
    }

    fun toggleSearchTag(tag: String) {
        _uiState.update { state ->
            state.copy(selectedSearchTags = state.selectedSearchTags.toggle(tag))
        }
    }

    fun toggleHousingType(housingFormGroup: HousingFormGroup) {
        _uiState.update { state ->
            state.copy(selectedHousingTypes = state.selectedHousingTypes.toggle(housingFormGroup))
        }
    }

    fun toggleRecentSearchLocation(locationId: String) {
        _uiState.update { state ->
            state.copy(selectedRecentSearchIds = state.selectedRecentSearchIds.toggle(locationId))
        }
    }

    fun onQueryChanged(query: String) {
        // Each call starts its own coroutine, which collects until the repository flow completes.
        viewModelScope.launch {
            userIntentRepository
                .updateQuery(query)
                .collect { state ->
                    // The search bar shows the locations, the loading bar or the message itself.
                    _uiState.update {
                        it.copy(
                            locationSuggestions = state,
                        )
                    }
                }
        }
    }

    fun selectAutocompleteLocation(location: LocationItem) {
        _uiState.update { state ->
            val alreadySelected = state.autocompleteChips.any { it.id == location.id }
            state.copy(
                autocompleteChips = if (alreadySelected) {
                    state.autocompleteChips.filter { it.id != location.id }
                } else {
                    // The chip is rebuilt from id and name alone.
                    state.autocompleteChips + LocationItem(id = location.id, name = location.name)
                },
            )
        }
    }

    fun selectBudget(maxPrice: Int) {
        _uiState.update { state -> state.copy(selectedAskingPrice = maxPrice) }
    }

    private fun fetchSupplyGraph() {
        val searchParams = SearchFilterMapper.toSearchParams(_uiState.value)
        userIntentRepository
            .getSupplyGraph(searchParams)
            .onEach { result ->
                when (result) {
                    is Result.Success -> {
                        val graph = result.data
                        // A null graph or one without bars is stored as Empty rather than Data, so
                        // the state never holds a graph with no bars.
                        if (graph != null && graph.bars.isNotEmpty()) {
                            // Without a chosen price, preselect the bar with the most listings
                            val maxCountBar =
                                graph.bars.maxBy { bar -> bar.count }
                            // The elvis operator keeps a price the user already picked; only a
                            // null selectedAskingPrice takes the busiest bar's upperBound. For bar
                            // counts 3, 9, 5, the middle bar's bound is used, and maxBy keeps the
                            // first bar on a tie.
                            _uiState.update { state ->
                                state.copy(
                                    selectedAskingPrice = state.selectedAskingPrice ?: maxCountBar.upperBound,
                                    supplyGraph = Resource.Data(graph),
                                )
                            }
                        } else {
                            _uiState.update { state ->
                                state.copy(supplyGraph = Resource.Empty)
                            }
                        }
                    }
                    is Result.Failure -> {
                        _uiState.update { state ->
                            state.copy(supplyGraph = Resource.Error())
                        }
                    }
                    is Result.Loading -> {
                        _uiState.update { state ->
                            state.copy(supplyGraph = Resource.Loading)
                        }
                    }
                }
            }.launchIn(viewModelScope)
    }

    fun onPageChanged(pageIndex: Int) {
        // pageIndex must be a valid ordinal of UserIntentPage, or entries[pageIndex] throws
        // IndexOutOfBoundsException; other pages trigger no fetch.
        when (UserIntentPage.entries[pageIndex]) {
            UserIntentPage.SEARCH_TAGS -> fetchCommonTags()
            UserIntentPage.BUDGET -> fetchSupplyGraph()
            else -> Unit
        }
    }

    fun setLivingArea(sqm: Int) {
        _uiState.update { state -> state.copy(livingAreaSqm = sqm) }
    }

    fun toggleNearbyCategory(nearbyCategory: NearbyCategory) {
        _uiState.update { state ->
            state.copy(selectedNearbyCategories = state.selectedNearbyCategories.toggle(nearbyCategory))
        }
    }

    fun selectRoomOption(index: Int) {
        // The index is stored exactly as given, with no range check here.
        _uiState.update { state -> state.copy(selectedRoom = index) }
    }

    fun createUserIntent(onSuccess: (String) -> Unit) {
        viewModelScope.launch {
            userIntentRepository
                .createUserIntent(SearchFilterMapper.toSearchParams(_uiState.value))
                .collect { result ->
                    when (result) {
                        is Result.Success -> onSuccess(result.data)
                        else -> Unit
                    }
                }
        }
    }
}
