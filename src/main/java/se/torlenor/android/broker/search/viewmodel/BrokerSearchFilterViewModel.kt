/*
 * Holds the state of a broker search filter: the chosen locations, the typed location query and
 * the broker count for the current choice. Edits to the location choice go into
 * listingSearchState, and after a quiet period the count is fetched again. Query text goes into
 * searchQuery and, once it settles, drives autocomplete lookups that fill
 * autocompleteLocationUiState. All four flows are merged into one BrokerSearchUiState for the
 * screen. init starts both observers, so no count or lookup is requested before it runs.
 */
package se.torlenor.android.broker.search.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import se.torlenor.android.logging.AppLogger
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.UiState2 as UiState
import se.torlenor.android.broker.R
import se.torlenor.android.common.kotlin.extensions.configurationChangeCompatibleSharingStarted
import se.torlenor.android.core.livedata.LiveEvent
import se.torlenor.android.domain.dtos.AutocompleteLocation
import se.torlenor.android.domain.dtos.ListingSearch
import se.torlenor.android.domain.dtos.Location
import se.torlenor.android.search.history.SearchHistory
import unnamed.AutocompleteApi as AutocompleteLocationsSearchService
import se.torlenor.android.ui.components.autocomplete.AutocompleteState as AutocompleteComponents
import unnamed.BrokerMetadataProvider as BrokerSearchMetaService

@SuppressLint("MutableCollectionMutableState")
@HiltViewModel
class BrokerSearchFilterViewModel @Inject constructor(
    private val brokerSearchMetaService: BrokerSearchMetaService,
    private val autocompleteLocationsSearchService: AutocompleteLocationsSearchService,
    searchHistory: SearchHistory,
) : ViewModel() {
    /**
     * One-shot messages sent through events; RefreshBrokerSearchList carries the locations the
     * result list should search with.
     */
    sealed class Event {
        data class RefreshBrokerSearchList(val locations: List<Location>) : Event()
    }

    companion object {
        /**
         * Debounce window used by both observers: a change is acted on only after 500 ms pass with
         * no newer change.
         */
        private const val SEARCH_THRESHOLD_MILLIS = 500L
    }

    private val events: LiveEvent<Event> = LiveEvent()
    /**
     * Read once from history. It seeds listingSearchState, which holds the edits and is what
     * getListingSearch returns.
     */
    private var listingSearch = searchHistory.lastEntry().let {
        // Null lists in the last history entry become empty lists, and only these two fields are
        // copied from it.
        ListingSearch(locationIds = it.locationIds.orEmpty(), locations = it.locations.orEmpty())
    }
    private val listingSearchState = MutableStateFlow(listingSearch)
    private val searchQuery = MutableStateFlow("")
    private val searchCountState = MutableStateFlow<UiState>(UiState.Loading)
    private val autocompleteLocationUiState = MutableStateFlow<AutocompleteComponents>(
        AutocompleteComponents.LoadingState
    )

    /**
     * Emits a new snapshot whenever any of the four sources changes. Before the first combined
     * value, subscribers see initialValue, which has an empty ListingSearch rather than the
     * history-seeded one.
     */
    private val brokerSearchUiState: StateFlow<BrokerSearchUiState> = combine(
        searchQuery,
        searchCountState,
        listingSearchState,
        autocompleteLocationUiState
    ) { query, count, search, location ->
        BrokerSearchUiState(
            searchQuery = query,
            searchResultsCount = count,
            listingSearchState = search,
            autocompleteLocationUiState = location
        )
    }.stateIn(
        scope = viewModelScope,
        started = configurationChangeCompatibleSharingStarted,
        initialValue = BrokerSearchUiState(
            searchQuery = "",
            searchResultsCount = UiState.Loading,
            listingSearchState = ListingSearch(),
            autocompleteLocationUiState = AutocompleteComponents.LoadingState
        ),
    )

    /**
     * An empty list clears the choice. Otherwise the choice is cleared and each location is
     * appended in order, so ids and locations stay paired by index: [A, B] gives locationIds
     * [A.id, B.id]. Unlike addLocation, there is no check for duplicates here.
     */
    private fun initializeWithCustomLocations(locations: List<Location>) {
        if (locations.isEmpty()) {
            listingSearchState.update { listingSearchState ->
                listingSearchState.copy(
                    locationIds = emptyList(),
                    locations = emptyList(),
                )
            }
        } else {
            listingSearchState.update { ls ->
                ls.copy(
                    locationIds = emptyList(),
                    locations = emptyList(),
                )
            }
            locations.forEach { location ->
                listingSearchState.update { ls ->
                    ls.copy(
                        locationIds = ls.locationIds + location.id,
                        locations = ls.locations + location,
                    )
                }
            }
        }
    }

    /**
     * Cold flow: the request runs only when collected, and it emits the total broker count for the
     * given location ids.
     */
    private fun metaSearch(listingSearch: ListingSearch): Flow<Int> = flow {
        emit(
            brokerSearchMetaService.getMetadataForBrokerSearch(
                locationIds = listingSearch.locationIds,
            ).brokers.total
        )
    }

    private fun observeBrokerSearchState() {
        viewModelScope.launch {
            // The current value of the StateFlow also passes the debounce, so the starting choice
            // is counted once 500 ms have passed. flatMapLatest cancels a count still in flight
            // when a newer choice arrives, so an older total cannot overwrite a newer one. Loading
            // is shown before each request.
            listingSearchState
                .debounce(SEARCH_THRESHOLD_MILLIS)
                .flatMapLatest { ls ->
                    searchCountState.value = UiState.Loading
                    // A failed count request is logged and shown as zero results
                    metaSearch(ls).catch {
                        AppLogger.d(it)
                        emit(0)
                    }
                }
                .collectLatest { count ->
                    searchCountState.value = UiState.SuccessState(count)
                }
        }
    }

    private fun observeSearchQuery() {
        viewModelScope.launch {
            // distinctUntilChanged after the debounce skips a lookup when the settled text equals
            // the last one. Blank text is filtered out, so clearing the field keeps the last
            // autocomplete state on screen.
            searchQuery
                .debounce(SEARCH_THRESHOLD_MILLIS)
                .distinctUntilChanged()
                .filter { query -> query.isNotBlank() }
                .mapLatest { query ->
                    autocompleteLocationUiState.value = AutocompleteComponents.LoadingState
                    // mapLatest cancels this lookup if a newer query arrives. Any exception
                    // becomes the network-error message, and an empty result becomes the not-found
                    // message.
                    try {
                        val locations =
                            autocompleteLocationsSearchService.getAutocompleteLocations(query)

                        if (locations.isEmpty()) {
                            AutocompleteComponents.MessageState(
                                message = R.string.search_location_not_found
                            )
                        } else {
                            AutocompleteComponents.LocationsState(
                                locations = locations
                            )
                        }
                    } catch (e: Exception) {
                        AutocompleteComponents.MessageState(message = R.string.common_network_error)
                    }
                }
                .collectLatest { autocompleteLocations ->
                    autocompleteLocationUiState.value = autocompleteLocations
                }
        }
    }

    fun addLocation(autocompleteLocation: AutocompleteLocation) {
        val location = autocompleteLocation.location
        // A suggestion without a location, or one whose id is already chosen, is ignored, so this
        // method never adds an id twice.
        if (location == null || listingSearchState.value.locationIds.contains(location.id)) return

        listingSearchState.update { ls ->
            ls.copy(
                locationIds = ls.locationIds + location.id,
                locations = ls.locations + location
            )
        }
    }

    fun getBrokerSearchUiState(): StateFlow<BrokerSearchUiState> = brokerSearchUiState

    fun getEvents(): LiveEvent<Event> = events

    fun getListingSearch(): ListingSearch = listingSearchState.value

    /**
     * Each chosen location is rebuilt as Location(id, fullName) for the event.
     */
    fun gotoResultList() {
        events.send(
            Event.RefreshBrokerSearchList(
                listingSearchState.value.locations.map { Location(it.id, it.fullName) },
            )
        )
    }

    fun init(
        locations: List<Location>?,
    ) {
        // A null argument keeps the choice seeded from history, while an empty list clears it.
        locations?.let {
            initializeWithCustomLocations(locations)
        }

        observeBrokerSearchState()
        observeSearchQuery()
    }

    /**
     * Drops every entry with this id from both lists. An id that is not chosen leaves the contents
     * the same.
     */
    fun removeLocation(locationId: String) {
        listingSearchState.update { ls ->
            val locationIds = ls.locationIds.filter { it != locationId }
            val locations = ls.locations.filter { it.id != locationId }
            ls.copy(locationIds = locationIds, locations = locations)
        }
    }

    fun removeLocations() {
        // Resets to a default ListingSearch. Like every change to this flow, this also leads to a
        // new count after the debounce.
        listingSearchState.value = ListingSearch()
    }

    fun updateSearchQuery(query: String) {
        // Called for each text change; the debounce in observeSearchQuery limits how often lookups
        // run.
        searchQuery.value = query
    }

    /**
     * Snapshot that the screen renders. It is rebuilt by combine and never changed in place.
     */
    data class BrokerSearchUiState(
        val searchQuery: String,
        val searchResultsCount: UiState,
        val listingSearchState: ListingSearch,
        val autocompleteLocationUiState: AutocompleteComponents,
    )
}
