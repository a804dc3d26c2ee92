/*
 * Holds the state of a broker search filter screen: chosen locations, the autocomplete text and
 * predictions, and the number of brokers matching the chosen location ids. A screen seeds it with
 * initialize or initializeFromSearch. After that, picking a prediction, removing one, or removing
 * all updates both selectedLocations and locationIds and re-runs the count request. Each count
 * request is tagged with a generation number so that only the newest result reaches uiState and
 * totalBrokers. gotoResultList turns the selections into plain locations and sends them as a
 * one-off event.
 */
package se.torlenor.android.brokersearch.filter

import a00.LocationAutocompleteLegacyService
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import android.annotation.SuppressLint
import se.torlenor.android.search.history.SearchHistory
import c5.OptionalInput
import dagger.hilt.android.lifecycle.HiltViewModel
import er.UiState
import hq.TextUtils
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import mo.PlacePredictionResponse
import pp.BrokerSearchMetaService
import rp.Ga4Tracker
import se.torlenor.android.core.network.dtos.ListingSearch
import se.torlenor.android.domain.dtos.Location
import se.torlenor.android.search.location.network.dtos.AutocompleteLocation
import se.torlenor.android.core.livedata.LiveEvent as EventChannel
import timber.log.Timber
import uo.BrokerSearchRequest

@SuppressLint("MutableCollectionMutableState")
@HiltViewModel
class BrokerSearchFilterViewModel @Inject constructor(
    private val brokerSearchMetaService: BrokerSearchMetaService,
    private val autocompleteLocationsSearchService: LocationAutocompleteLegacyService,
    searchHistory: SearchHistory,
    private val ga4Tracker: Ga4Tracker
) : ViewModel() {

    private val _uiState = MutableStateFlow<UiState>(UiState.Idle)
    val uiState: StateFlow<UiState> = _uiState

    internal var address by mutableStateOf("")
        private set
    internal var totalBrokers by mutableStateOf(0)
        private set
    internal var placePredictions by mutableStateOf<List<PlacePredictionResponse.PlacePrediction>>(ArrayList())
        private set
    /**
     * Not Compose state, so adding to or replacing this list does not trigger recomposition by
     * itself.
     */
    internal var selectedLocations: MutableList<AutocompleteLocation> = mutableListOf()
        private set
    internal var showProgressBar by mutableStateOf(false)
        private set
    val events = EventChannel<Event>()

    /**
     * Raised by each count request; callbacks compare their captured value against it to drop
     * stale results.
     */
    private var fetchGeneration = 0

    var locationIds = mutableListOf<String>()
    val listingSearch: ListingSearch = searchHistory.lastEntry()

    /**
     * Keeps only ids that are neither null nor empty, in input order, duplicates included; ids
     * ["a", "", "b"] give ["a", "b"].
     */
    private fun getLocationIds(locations: List<Location>) =
        locations.fold(mutableListOf<String>()) { result, location ->
            if (TextUtils.isNotNullOrEmpty(location.id)) {
                result.add(location.id)
            }
            result
        }

    private fun clearPredictions() {
        placePredictions = ArrayList()
    }

    private fun fetchTotalBrokers(locations: List<String>) {
        // Reset to Idle before the request starts, so an earlier Success or Error is cleared while
        // loading.
        _uiState.value = UiState.Idle
        // Example: request 1 takes generation 1 and request 2 takes generation 2. If request 1
        // finishes last, 1 != 2, so its result is ignored.
        val generation = ++fetchGeneration
        viewModelScope.launch {
            runCatching {
                val brokerSearchRequest = BrokerSearchRequest(
                    OptionalInput.of(locations)
                )
                brokerSearchMetaService.fetchTotalBrokers(brokerSearchRequest, 30, 0)
            }.onSuccess {
                if (generation != fetchGeneration) return@onSuccess
                _uiState.value = UiState.Success(it)
                totalBrokers = it
            }.onFailure {
                // Logged even when the result is stale; only the state update is skipped.
                Timber.d(it)
                if (generation != fetchGeneration) return@onFailure
                _uiState.value = UiState.Error("failed to load broker agency page")
            }
        }
    }

    /**
     * Appends to the current selections without clearing them first.
     */
    private fun prefillLocations(locations: List<Location>) {
        locations.forEach {
            selectedLocations.add(
                AutocompleteLocation(
                    it.name,
                    location = Location(
                        id = it.id,
                        name = it.name,
                        type = it.type
                    )
                )
            )
        }
    }

    /**
     * address changes at once. On success the predictions are replaced; on failure the old ones
     * stay.
     */
    fun fetchAutocompleteLocations(query: String) {
        address = query
        viewModelScope.launch {
            runCatching {
                autocompleteLocationsSearchService.autocomplete(term = query, limit = 15, types = listOf())
            }.onSuccess { autocomplete ->
                placePredictions = autocomplete
            }.onFailure {
                Timber.d(it)
            }
        }
    }

    /**
     * Skips selections with a null location and copies only id and name into each new Location.
     */
    fun gotoResultList() {
        val locations = mutableListOf<Location>()
        selectedLocations.forEach { autocompleteLocation ->
            autocompleteLocation.location?.let {
                locations += Location(it.id, it.name)
            }
        }
        events.send(Event.RefreshBrokerSearchList(locations))
    }

    fun initialize(locations: List<Location>) {
        locationIds = getLocationIds(locations)
        prefillLocations(locations)
        fetchTotalBrokers(locationIds)
    }

    /**
     * Unlike initialize, starts the count request before prefilling; locationIds is already set,
     * so the request is the same.
     */
    fun initializeFromSearch() {
        locationIds = getLocationIds(listingSearch.locations)
        fetchTotalBrokers(locationIds)
        prefillLocations(listingSearch.locations)
    }

    fun onLocationAutoCompleteClear() {
        viewModelScope.launch {
            address = ""
            clearPredictions()
        }
    }

    /**
     * Replaces both lists with new empty ones and requests the count with no location filter.
     */
    fun removeLocations() {
        selectedLocations = mutableListOf()
        locationIds = mutableListOf()
        fetchTotalBrokers(emptyList())
    }

    fun removePreviousAutocomplete(locationToRemove: AutocompleteLocation) {
        // minus drops the first element equal to locationToRemove and returns a new list.
        selectedLocations = selectedLocations.minus(locationToRemove).toMutableList()
        locationToRemove.location?.let {
            // Removes only the first matching id. No new count is requested when the location is
            // null.
            locationIds.remove(it.id)
            fetchTotalBrokers(locationIds)
        }
    }

    /**
     * A null description or secondary becomes ""; the Location is built from the place details'
     * id, name and type name.
     */
    fun setLocationPrediction(hit: PlacePredictionResponse.PlacePrediction) {
        viewModelScope.launch {
            val autoCompleteLocation = AutocompleteLocation(
                hit.description ?: "",
                hit.secondary ?: "",
                hit.place.details.run {
                    Location(this.id, name, type.name)
                }
            )

            address = ""
            selectedLocations.add(autoCompleteLocation)
            clearPredictions()

            // locationIds gets the new id and a count request starts; both happen only when the
            // location is non-null.
            autoCompleteLocation.location?.let {
                locationIds.add(it.id)
                fetchTotalBrokers(locationIds)
            }
        }
    }

    fun trackScreenView() = ga4Tracker.trackScreenView()

    sealed class Event {
        data class RefreshBrokerSearchList(val locations: List<Location>) : Event()
    }
}
