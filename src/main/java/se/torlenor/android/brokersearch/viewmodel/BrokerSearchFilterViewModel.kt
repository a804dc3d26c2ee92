/*
 * Backs a broker search filter screen: the user builds a list of selected locations through
 * autocomplete, and every change to that list asks the broker service again for a broker count.
 * The selected locations live in a mutable list held by a flow and are changed in place, while
 * locationIds keeps their ids in a separate list that each add or remove updates by hand. A
 * generation counter makes sure only the newest count request may write to the UI state.
 * Confirming the filter posts the selected locations as an event.
 */
package se.torlenor.android.brokersearch.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.api.Optional
import dagger.hilt.android.lifecycle.HiltViewModel
import state.ScreenState
import logging.ErrorLogger
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import places.PlaceSearch
import se.torlenor.android.common.kotlin.extensions.isNotNullNorBlank
import se.torlenor.android.core.livedata.LiveEvent
import se.torlenor.android.core.network.dtos.ListingSearch
import se.torlenor.android.domain.dtos.AutocompleteLocation
import se.torlenor.android.domain.dtos.Location
import se.torlenor.android.search.history.SearchHistory
import brokers.BrokerSearchMetaService
import autocomplete.AutocompleteLocationsSearchService
import analytics.Ga4Tracker
import unnamed.BrokerSearchInput

@HiltViewModel
@SuppressLint("MutableCollectionMutableState")
class BrokerSearchFilterViewModel @Inject constructor(
    private val brokerSearchMetaService: BrokerSearchMetaService,
    private val autocompleteLocationsSearchService: AutocompleteLocationsSearchService,
    searchHistory: SearchHistory,
    private val ga4Tracker: Ga4Tracker,
) : ViewModel() {

    /**
     * Starts as Loading, returns to Loading at each count request, then becomes Success with the
     * count or Failure.
     */
    private val _uiState = MutableStateFlow<ScreenState>(ScreenState.Loading)
    val uiState: StateFlow<ScreenState> = _uiState

    /**
     * Read once from search history when the view model is built; only initializeFromSearch uses
     * it.
     */
    var listingSearch: ListingSearch = searchHistory.lastEntry()
        private set

    private val _address = MutableStateFlow("")
    val address = _address
    private var _placePredictions: MutableStateFlow<List<PlaceSearch.Hit>> = MutableStateFlow(mutableListOf())
    val placePredictions = _placePredictions

    private var _showProgressBar = MutableStateFlow(false)
    val showProgressBar = _showProgressBar
    private val _selectedLocations = MutableStateFlow(mutableListOf<AutocompleteLocation>())
    val selectedLocations: MutableStateFlow<MutableList<AutocompleteLocation>> =
        _selectedLocations

    private var _totalBrokers = MutableStateFlow(0)
    val totalBrokers = _totalBrokers

    val events = LiveEvent<ViewModelEvent>()
    /**
     * This same list object is passed to fetchTotalBrokers after each add or remove.
     */
    var locationIds: MutableList<String> = mutableListOf()
    /**
     * Raised by each count request so that replies from older requests can be told apart and
     * dropped.
     */
    private var fetchGeneration = 0

    /**
     * Keeps only ids that pass isNotNullNorBlank, so locations with ids "a", "" and "b" give ["a",
     * "b"].
     */
    private fun extractLocationIds(locations: List<Location>): MutableList<String> {
        return mutableListOf<String>().apply {
            for (location in locations) {
                if (location.id.isNotNullNorBlank()) this.add(location.id)
            }
        }
    }

    private fun clearPredictions() {
        _placePredictions.value = mutableListOf()
    }

    private fun fetchTotalBrokers(ids: List<String>) {
        _uiState.value = ScreenState.Loading
        // Two quick calls get generations 1 and 2. When the reply for 1 arrives, fetchGeneration
        // is already 2, so that reply is ignored.
        val generation = ++fetchGeneration
        viewModelScope.launch {
            try {
                val brokerSearchInput = BrokerSearchInput(
                    locationIds = Optional.present(ids),
                )
                // Only the returned count is used here, both as the Success payload and as
                // totalBrokers.
                val totalBrokers = brokerSearchMetaService.fetchTotalBrokers(
                    input = brokerSearchInput,
                    limit = 30,
                    offset = 0,
                )
                // Skips the stale reply, so a slow old request cannot overwrite the count for the
                // current selection.
                if (generation != fetchGeneration) return@launch

                _uiState.value = ScreenState.Success(totalBrokers)
                _totalBrokers.value = totalBrokers
            } catch (e: Throwable) {
                ErrorLogger.d(e)
                // Failures of stale requests are logged but do not replace the state of a newer
                // request.
                if (generation != fetchGeneration) return@launch
                _uiState.value = ScreenState.Failure("failed to load broker agency page")
            }
        }
    }

    /**
     * Appends to the current selection without clearing or checking for duplicates, so calling it
     * twice adds the same locations twice.
     */
    private fun prefillLocations(prefillLocations: List<Location>) {
        for (prefillLocation in prefillLocations) {
            _selectedLocations.value.add(
                AutocompleteLocation(
                    name = prefillLocation.name,
                    location = Location(
                        id = prefillLocation.id,
                        name = prefillLocation.name,
                        type = prefillLocation.type,
                    ),
                ),
            )
        }
    }

    /**
     * Skips entries with no location and copies only id and name, so the type is not passed on to
     * the result list.
     */
    fun gotoResultList() {
        val locations = mutableListOf<Location>().apply {
            _selectedLocations.value.mapNotNull { it.location }
                .map { l -> Location(id = l.id, name = l.name) }
                .forEach { l -> this.add(l) }
        }

        events.post(ViewModelEvent.RefreshBrokerSearchList(locations))
    }

    fun initialize(locations: List<Location>) {
        locationIds = extractLocationIds(locations)
        prefillLocations(locations)
        fetchTotalBrokers(locationIds)
    }

    /**
     * The count request is launched in a coroutine, so starting it before prefilling does not
     * change which ids it uses.
     */
    fun initializeFromSearch() {
        listingSearch.also {
            locationIds = extractLocationIds(it.locations)
        }
        fetchTotalBrokers(locationIds)
        prefillLocations(listingSearch.locations)
    }

    fun onLocationAutoCompleteClear() {
        viewModelScope.launch {
            // The query text and the prediction list are cleared together.
            _address.value = ""
            clearPredictions()
        }
    }

    fun removeLocations() {
        // Replaces both lists with new empty ones, and the count is then requested with an empty
        // id list.
        _selectedLocations.value = mutableListOf()
        locationIds = mutableListOf()
        fetchTotalBrokers(listOf())
    }

    fun removePreviousAutocomplete(locationToRemove: AutocompleteLocation) {
        // Removes by equality. If the entry has no location, its id stays in locationIds and no
        // new count is requested.
        _selectedLocations.value.remove(locationToRemove)
        locationToRemove.location?.let {
            locationIds.remove(it.id)
            fetchTotalBrokers(locationIds)
        }
    }

    fun setLocationPrediction(hit: PlaceSearch.Hit) {
        viewModelScope.launch {
            val locationPrediction = AutocompleteLocation(
                name = hit.name ?: "",
                location = Location(
                    id = hit.place.details.id,
                    name = hit.place.details.name,
                    type = hit.place.details.type.name,
                ),
                subtitle = hit.subtitle ?: "",
            )
            _address.value = ""
            _selectedLocations.value.add(locationPrediction)
            clearPredictions()
            locationPrediction.location?.let {
                // Unlike extractLocationIds, this adds the id without a blank check.
                locationIds.add(it.id)
                fetchTotalBrokers(locationIds)
            }
        }
    }

    fun fetchAutocompleteLocations(query: String) {
        // Set before the search starts so the field shows the typed text right away.
        _address.value = query
        viewModelScope.launch {
            try {
                val autocompleteLocations = autocompleteLocationsSearchService.search(
                    query = query,
                    resultSize = 15,
                    selectedLocations = emptyList(),
                )
                _placePredictions.value = autocompleteLocations
            } catch (e: Throwable) {
                // On failure the earlier predictions stay as they were.
                ErrorLogger.d(e)
            }
        }
    }

    fun trackScreenView() {
        ga4Tracker.trackScreenView()
    }

    /**
     * One-shot events for the screen; the only one carries the locations to search for.
     */
    sealed class ViewModelEvent {
        data class RefreshBrokerSearchList(val locations: List<Location>) : ViewModelEvent()
    }
}
