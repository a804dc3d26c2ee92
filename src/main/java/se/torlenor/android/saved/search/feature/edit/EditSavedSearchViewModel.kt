/*
 * Backs the edit screen for one saved search, loaded by the id in the navigation route. Each
 * editable setting is kept in its own MutableStateFlow, seeded from the stored search, and all of
 * them are merged into a single uiState stream for the screen. Filter edits feed evaluation, which
 * asks the repository to rate the search and turns the result into a banner; observeEvaluation
 * switches live notifications off whenever that banner is an error. Typed location text is
 * debounced and sent to the autocomplete service. Delete and update run in viewModelScope and
 * report back through the isDeleted, showToast, showProgressBar and error flags.
 */
package se.torlenor.android.saved.search.feature.edit

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import se.torlenor.android.common.analytics.ga4.model.SaveSearchPage
import se.torlenor.android.common.analytics.model.AnalyticsScreen
import se.torlenor.android.common.kotlin.extensions.configurationChangeCompatibleSharingStarted
import se.torlenor.android.common.resources.customviews.SearchFilterViewFormatter
import se.torlenor.android.domain.extensions.toGraphListingSearchForSaleInput
import se.torlenor.android.saved.search.feature.common.BannerState
import se.torlenor.android.saved.search.model.SavedSearchEvaluation
import se.torlenor.android.ui.components.autocomplete.AutocompleteState
import se.torlenor.searchfilter.SearchFilterChange
import se.torlenor.searchfilter.withFilter
import unnamed.AutocompleteApi
import androidx.lifecycle.ViewModel
import unnamed.Edit
import unnamed.ListingSearch
import unnamed.Logger2
import unnamed.SavedSearchDto
import unnamed.SavedSearchRepository
import unnamed.SearchFilterState
import unnamed.StringResources3
import unnamed.UiState2

@HiltViewModel
class EditSavedSearchViewModel @Inject constructor(
    private val savedSearchRepository: SavedSearchRepository,
    private val searchFilterFormatter: SearchFilterViewFormatter,
    private val autocompleteLocationsService: AutocompleteApi,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * The id comes from the Edit route arguments held in the SavedStateHandle.
     */
    private val id = savedStateHandle.toRoute<Edit>().id
    /**
     * checkNotNull throws IllegalStateException during construction when the repository has no
     * search for this id, so the ViewModel never exists without a loaded search.
     */
    val savedSearch: SavedSearchDto = checkNotNull(savedSearchRepository.getSavedSearch(id)) {
        "Saved search with id $id not found"
    }

    /**
     * These flows are seeded from the stored search, so the screen opens with the saved values;
     * changes stay local until updateSavedSearch sends them.
     */
    private val emailEnabled = MutableStateFlow(savedSearch.emailEnabled)
    private val dailyNotificationsEnabled = MutableStateFlow(savedSearch.pushEnabled)
    private val liveNotificationsEnabled = MutableStateFlow(savedSearch.liveEnabled)
    private val name = MutableStateFlow(savedSearch.name)
    private val showProgressBar = MutableStateFlow(false)
    /**
     * Set to true after a successful update; nothing in this class sets it back to false.
     */
    private val showToast = MutableStateFlow(false)
    private val error = MutableStateFlow<UiState.Error?>(null)
    private val isDeleted = MutableStateFlow(false)

    /**
     * Working copy of the filters. Every new value reruns the evaluation below.
     */
    private val filters = MutableStateFlow(savedSearch.listingSearch)
    /**
     * Starts empty, and blank text is filtered out before autocomplete, so no request is made
     * until the user types.
     */
    private val queryText = MutableStateFlow("")
    private val autoCompleteState = MutableStateFlow<AutocompleteState>(AutocompleteState.LoadingState)

    /**
     * Each filter value is converted to the repository input and evaluated, then mapped to a
     * banner. The notification rate is checked first, then the error list. A null evaluation, or
     * one matching no case, gives a null banner, and null is also the value before the first
     * result arrives.
     */
    private val evaluation = filters
        .map { searchFilters ->
            val input = searchFilters.toGraphListingSearchForSaleInput()
            savedSearchRepository.evaluateSavedSearch(input)
        }
        .map { evaluation ->
            when {
                evaluation?.notificationRate == SavedSearchEvaluation.NotificationRate.EXCESSIVE ->
                    BannerState.ErrorState.NoErrors
                evaluation?.notificationRate == SavedSearchEvaluation.NotificationRate.HIGH ->
                    BannerState.NoFilters
                // The !! cannot throw here because isNullOrEmpty has already excluded a null list;
                // the banner lists the field of each error.
                !evaluation?.errors.isNullOrEmpty() ->
                    BannerState.ErrorState.UnsupportedFilter(
                        evaluation!!.errors!!.map { it.field }
                    )
                else -> null
            }
        }.stateIn(
            viewModelScope,
            configurationChangeCompatibleSharingStarted,
            null
        )

    /**
     * combine passes the twelve flows as one array in the order listed, so each cast below must
     * use the same index as its flow's position. Until the first combined value arrives, and while
     * nobody subscribes, the default UiState() is exposed.
     */
    val uiState: StateFlow<UiState> = combine<Any?, UiState>(
        emailEnabled,
        dailyNotificationsEnabled,
        liveNotificationsEnabled,
        name,
        showProgressBar,
        showToast,
        error,
        filters,
        queryText,
        autoCompleteState,
        isDeleted,
        evaluation,
    ) { array ->
        val emailEnabled = array[0] as Boolean
        val dailyNotificationsEnabled = array[1] as Boolean
        val liveNotificationsEnabled = array[2] as Boolean
        val name = array[3] as String
        val showProgressBar = array[4] as Boolean
        val showToast = array[5] as Boolean
        val error = array[6] as UiState.Error?
        val filters = array[7] as ListingSearch
        val queryText = array[8] as String
        val autoCompleteState = array[9] as AutocompleteState
        val isDeleted = array[10] as Boolean
        val evaluation = array[11] as BannerState?

        UiState(
            emailEnabled = emailEnabled,
            dailyNotificationsEnabled = dailyNotificationsEnabled,
            liveNotificationsEnabled = liveNotificationsEnabled,
            name = name,
            showProgressBar = showProgressBar,
            locations = searchFilterFormatter.getSelectedFilterOptionValues(filters),
            showToast = showToast,
            error = error,
            isDeleted = isDeleted,
            filterState = SearchFilterState(
                searchText = queryText,
                resultCount = UiState2.Loading,
                autocompleteState = autoCompleteState,
                listingSearch = filters,
                hasActiveFilters = false,
                isDirty = false,
            ),
            page = SaveSearchPage(filters, AnalyticsScreen.EDIT_SAVED_SEARCH),
            liveNotificationEvaluation = evaluation,
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), UiState())

    /**
     * Runs after all the property initializers above, so the flows both observers read already
     * exist.
     */
    init {
        observeSearchQuery()
        observeEvaluation()
    }

    /**
     * Collecting here keeps evaluation active for the ViewModel's whole life, even with no screen
     * subscribed. The user can turn live notifications back on; that choice holds until a new
     * error banner is emitted.
     */
    private fun observeEvaluation() {
        viewModelScope.launch {
            evaluation.collect { evaluation ->
                if (evaluation is BannerState.ErrorState) {
                    // if an error is shown, make sure live notifications are disabled
                    liveNotificationsEnabled.value = false
                }
            }
        }
    }

    /**
     * debounce(500) waits for a pause in typing, so typing "Sto" and then "Stoc" within half a
     * second sends only "Stoc". mapLatest cancels a request still in flight when a newer query
     * arrives. An empty result or any exception becomes a message state instead of a list.
     */
    private fun observeSearchQuery() {
        viewModelScope.launch {
            queryText
                .debounce(500L)
                .filter { it.isNotBlank() }
                .mapLatest { query ->
                    autoCompleteState.value = AutocompleteState.LoadingState
                    try {
                        val cities = autocompleteLocationsService.getAutocompleteLocations(query)
                        if (cities.isEmpty()) {
                            AutocompleteState.MessageState(StringResources3.search_location_not_found)
                        } else {
                            AutocompleteState.LocationsState(cities)
                        }
                    } catch (e: Exception) {
                        AutocompleteState.MessageState(StringResources3.common_network_error)
                    }
                }
                .collectLatest {
                    autoCompleteState.value = it
                }
        }
    }

    /**
     * A failure is logged and shown as the Delete error. Success only raises isDeleted, and the
     * screen reads that flag from uiState.
     */
    fun onDeleteClicked() {
        viewModelScope.launch {
            runCatching {
                savedSearchRepository.deleteSavedSearch(id = id)
            }
                .onSuccess {
                    isDeleted.value = true
                }
                .onFailure { e ->
                    Logger2.d(e)
                    error.value = UiState.Error.Delete
                }
        }
    }

    fun onEmailNotificationChange(isChecked: Boolean) {
        emailEnabled.value = isChecked
    }

    /**
     * Clearing the flag lets the same error be shown again later, because a StateFlow ignores a
     * value equal to the current one.
     */
    fun onErrorMessageShown() {
        error.value = null
    }

    /**
     * update applies the change atomically to the latest filters, and the new value retriggers
     * evaluation.
     */
    fun onFiltersUpdated(event: SearchFilterChange) {
        filters.update { it.withFilter(event) }
    }

    fun onLivePushNotificationsChange(isChecked: Boolean) {
        liveNotificationsEnabled.value = isChecked
    }

    fun onPushNotificationsChange(isChecked: Boolean) {
        dailyNotificationsEnabled.value = isChecked
    }

    fun onQueryTextUpdate(query: String) {
        queryText.value = query
    }

    fun onSavedSearchNameChange(value: String) {
        name.value = value
    }

    /**
     * The progress bar is shown before the coroutine starts. The saved values are read when the
     * coroutine runs, and the input conversion sits inside runCatching, so a conversion failure
     * also ends as the Update error. Both outcomes hide the progress bar again.
     */
    fun updateSavedSearch() {
        showProgressBar.value = true
        viewModelScope.launch {
            runCatching {
                val searchForSaleInput = filters.value.toGraphListingSearchForSaleInput()
                savedSearchRepository.editSavedSearch(
                    search = searchForSaleInput,
                    id = id,
                    name = name.value,
                    notifyByEmail = emailEnabled.value,
                    notifyByPush = dailyNotificationsEnabled.value,
                    notifyByLivePush = liveNotificationsEnabled.value
                )
            }
                .onSuccess {
                    showProgressBar.value = false
                    showToast.value = true
                }
                .onFailure { e ->
                    Logger2.d(e)
                    showProgressBar.value = false
                    error.value = UiState.Error.Update
                }
        }
    }

    /**
     * These defaults are used only for the initial value of uiState, before combine emits.
     */
    data class UiState(
        val emailEnabled: Boolean = false,
        val dailyNotificationsEnabled: Boolean = false,
        val liveNotificationsEnabled: Boolean = false,
        val name: String = "",
        val showProgressBar: Boolean = false,
        val locations: List<String> = emptyList(),
        val showToast: Boolean = false,
        val error: Error? = null,
        val isDeleted: Boolean = false,
        val filterState: SearchFilterState = SearchFilterState(
            searchText = "",
            resultCount = UiState2.Loading,
            autocompleteState = AutocompleteState.LoadingState,
            listingSearch = ListingSearch(),
            hasActiveFilters = false,
            isDirty = false,
        ),
        val page: SaveSearchPage? = null,
        val liveNotificationEvaluation: BannerState? = null,
    ) {
        /**
         * A separate error for each action lets the screen tell which action failed.
         */
        enum class Error {
            Delete,
            Update,
        }
    }
}
