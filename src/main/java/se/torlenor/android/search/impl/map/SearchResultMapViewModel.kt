/*
 * A map screen's state holder: it follows the saved search filter and search type, loads pins and
 * off-market pins for the visible viewport, and loads cards for a clicked marker. Camera moves go
 * through onCameraPositionChanged into getMapSearchResults, which cancels the previous fetch pair
 * and launches a new one; results land in MutableStateFlows. Those flows are merged by the
 * mapMarkers combine, then by mapUiState, then by searchResultMap, which the UI observes. Drawing
 * or deleting an area rewrites the listing search geometries, saves the new filter and refetches
 * polygon bounds.
 */
package se.torlenor.android.search.impl.map

import android.annotation.SuppressLint
import android.location.Location
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import se.torlenor.android.apollo.type.MapExactPinLabel
import se.torlenor.android.common.analytics.model.SearchOrigin
import se.torlenor.android.common.kotlin.extensions.configurationChangeCompatibleSharingStarted
import se.torlenor.android.core.config.User
import se.torlenor.android.core.data.ResultWrapper
import se.torlenor.android.core.datastore.UserDao
import se.torlenor.android.domain.dtos.Card
import se.torlenor.android.domain.extensions.getGeometriesAsPolygons
import se.torlenor.android.search.data.models.SearchType
import se.torlenor.android.search.impl.map.data.cache.SearchResultMapCache
import se.torlenor.android.search.impl.resultlist.data.network.analytics.AnalyticsParametersProvider
import se.torlenor.android.ui.components.map.MapTypeOption
import se.torlenor.mapsui.models.MapMarkers
import se.torlenor.mapsui.models.MapMarker
import se.torlenor.searchhistory.network.SearchTypeRepository
import unnamed.BoundingBox
import androidx.lifecycle.ViewModel
import unnamed.CurrentLocation
import unnamed.DirectionsService
import unnamed.FollowedHomesRepository
import unnamed.ListingCollectionRepository
import unnamed.ListingSearch
import com.google.android.gms.location.FusedLocationProviderClient
import dagger.hilt.android.lifecycle.HiltViewModel
import unnamed.Logger2
import unnamed.MapBounds
import unnamed.MapCardsRepository
import unnamed.MapResult
import unnamed.MapWrapperPolygon
import unnamed.OffMarketCard
import unnamed.OffMarketCardUiState
import unnamed.OffMarketRepository
import unnamed.OffMarketSamplePin
import unnamed.PolygonType
import unnamed.SavedSearchStore
import unnamed.SearchFilter
import unnamed.SearchResultMapRepository
import unnamed.SearchResultMapUiState
import unnamed.StreetViewCoverage
import unnamed.tileIds
import unnamed.toMapType
import com.google.android.gms.maps.model.CameraPosition
import unnamed.MapPolygon
import se.torlenor.mapsui.models.getMapMarkers
import se.torlenor.mapsui.models.getOffMarketMapMarkers
import se.torlenor.mapsui.models.toLatLng
import se.torlenor.mapsui.models.toLatLngBounds
import unnamed.AnalyticsParameters

/**
 * Several state flows are internal, and the view model passes itself as this to FetchMapResult,
 * FetchOffMarketPins, CardLoader, FilterChangeHandler and SearchTypeChangeHandler.
 */
@HiltViewModel
internal class SearchResultMapViewModel @Inject constructor(
    private val searchFilterRepository: SavedSearchStore,
    private val searchTypeRepository: SearchTypeRepository,
    internal val searchResultMapRepository: SearchResultMapRepository,
    private val analyticsParameterService: AnalyticsParametersProvider,
    private val mapBoundsService: DirectionsService,
    private val listingCardsService: MapCardsRepository,
    private val offMarketRepository: OffMarketRepository,
    private val fusedLocationProviderClient: FusedLocationProviderClient,
    private val user: User,
    internal val userDao: UserDao,
    private val collectionRepository: ListingCollectionRepository,
    private val homeRepository: FollowedHomesRepository,
) : ViewModel() {

    /**
     * Parent job of the latest viewport fetch; getMapSearchResults cancels it before replacing it,
     * so an older fetch pair is stopped when a newer one starts.
     */
    private var mapSearchJob: Job? = null
    /**
     * Card load started by the last marker click; onMarkerClicked and deselectMarkers cancel it.
     */
    private var cardsJob: Job? = null
    /**
     * Starts as an empty search with a blank title and START origin; updateListingSearchGeometries
     * replaces it with copies, and getListingSearch reads whatever is current.
     */
    internal var searchFilter: SearchFilter = SearchFilter(
        listingSearch = ListingSearch(),
        title = "",
        origin = SearchOrigin.START,
    )
    internal val searchType = MutableStateFlow(SearchType.ForSale)
    internal val cards = MutableStateFlow<ImmutableList<Card>>(persistentListOf())
    internal val mapResult = MutableStateFlow(MapResult(exactPins = emptyList(), samplePins = emptyList()))
    internal val offMarketSamplePins = MutableStateFlow<List<OffMarketSamplePin>>(emptyList())
    /**
     * Collected eagerly, so value stays current without a UI subscriber; it reads true until the
     * dao first emits, and onOffMarketPinsToggled waits on it.
     */
    internal val offMarketPinsEnabled: StateFlow<Boolean> = userDao.getOffMarketPinsEnabled().stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        true,
    )
    private val polygonBounds = MutableStateFlow<MapBounds?>(null)
    /**
     * Last non-null viewport; its initial value lets label and toggle reloads run before the
     * camera has reported any bounds.
     */
    internal val currentMapBoundingBox: MutableStateFlow<BoundingBox> = MutableStateFlow(CENTER_OF_SWEDEN_BOUNDS)
    /**
     * Starts at 5, the same zoom as CENTER_OF_SWEDEN_CAMERA; getMapSearchResults overwrites it on
     * each fetch.
     */
    private val _zoomLevel = MutableStateFlow(5)
    internal val zoomLevel: StateFlow<Int> = _zoomLevel
    private val _currentLocation = MutableStateFlow<CurrentLocation?>(null)
    internal val currentLocation: StateFlow<CurrentLocation?> = _currentLocation
    /**
     * Passed to both marker builders, so selection changes rebuild the markers.
     */
    private val selectedMarkerIds = MutableStateFlow(emptyList<String>())
    private val saveError = MutableStateFlow(false)
    internal val _offMarketCards = MutableStateFlow<List<OffMarketCard>>(emptyList())
    internal val _streetViewCoverageByCardId = MutableStateFlow<Map<String, StreetViewCoverage>>(emptyMap())
    /**
     * Maps each followed home id to its normalized address; any non-success result yields an empty
     * map rather than an error.
     */
    private val followedHomeAddresses: StateFlow<Map<String, String>> = homeRepository
        .getFollowedHomes()
        .map { result ->
            when (result) {
                is ResultWrapper.WrappedSuccess -> result.data.associate { home -> home.id to home.address.normalizedAddress }
                else -> emptyMap()
            }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyMap())

    /**
     * Pairs every off-market card with its coverage entry, falling back to Unknown until the
     * coverage observer has written one for that card id.
     */
    internal val offMarketCardUiStates: StateFlow<List<OffMarketCardUiState>> = combine(
        _offMarketCards,
        _streetViewCoverageByCardId,
    ) { offMarketCards, streetViewCoverageByCardId ->
        offMarketCards.map { card ->
            OffMarketCardUiState(card = card, streetViewCoverage = streetViewCoverageByCardId[card.id] ?: StreetViewCoverage.Unknown)
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * The array form of combine hands values in source order, so the index casts below depend on
     * this exact order; reordering a source breaks them. Collected ids and visited ids stay
     * untyped and are cast inside combinedMapMarkers.
     */
    private val mapMarkers: Flow<MapMarkers> = combine(
        mapResult,
        selectedMarkerIds,
        collectionRepository.getListingCollectionsSavedCollectionIdsMap(),
        userDao.visitedListingIds,
        searchType,
        zoomLevel,
        offMarketSamplePins,
        offMarketPinsEnabled,
        followedHomeAddresses,
    ) { values ->
        @Suppress("UNCHECKED_CAST")
        combinedMapMarkers(
            mapResult = values[0] as MapResult,
            selectedMarkerIds = values[1] as List<String>,
            collectedMarkers = values[2],
            visitedIds = values[3],
            searchType = values[4] as SearchType,
            zoomLevel = values[5] as Int,
            offMarketSamplePins = values[6] as List<OffMarketSamplePin>,
            offMarketPinsEnabled = values[7] as Boolean,
            followedHomeAddresses = values[8] as Map<String, String>,
        )
    }

    /**
     * Indexes follow source order as above. mapType picks MapTypeOption.entries by the stored int,
     * which onChangeMapTypeSelection writes as an ordinal. listingSearch is read from searchFilter
     * at emission time and is not a source, so a searchFilter change alone emits nothing.
     */
    private val mapUiState: Flow<SearchResultMapUiState> = combine(
        polygonBounds,
        cards,
        searchType,
        user.mapTypeFlow,
        userDao.mapLabelType,
        mapMarkers,
        saveError,
        analyticsParameterService.analyticsParams,
        collectionRepository.getListingCollectionsSavedCollectionIdsMap(),
    ) { values ->
        @Suppress("UNCHECKED_CAST")
        SearchResultMapUiState(
            mapMarkers = values[5] as MapMarkers,
            boundingBox = (values[0] as MapBounds?)?.boundingBox?.toLatLngBounds(),
            polygons = getPolygons(values[0] as MapBounds?),
            cards = values[1] as ImmutableList<Card>,
            searchType = values[2] as SearchType,
            mapType = MapTypeOption.entries[values[3] as Int],
            mapLabelType = values[4] as MapExactPinLabel,
            saveError = values[6] as Boolean,
            initialCameraPosition = CENTER_OF_SWEDEN_CAMERA,
            listingSearch = getListingSearch(),
            analyticsParams = values[7] as AnalyticsParameters?,
        )
    }

    /**
     * Adds the off-market toggle and drops consecutive equal states. The initial value is built
     * positionally with ForSale, the user's stored map type, the PRICE label and the current
     * filter's listing search.
     */
    internal val searchResultMap: StateFlow<SearchResultMapUiState> = combine(
        mapUiState,
        offMarketPinsEnabled,
    ) { uiState, enabled ->
        uiState.copy(offMarketPinsEnabled = enabled)
    }
        .distinctUntilChanged()
        .stateIn(
            viewModelScope,
            configurationChangeCompatibleSharingStarted,
            SearchResultMapUiState(
                MapMarkers(persistentListOf()),
                null,
                persistentListOf(),
                persistentListOf(),
                SearchType.ForSale,
                MapTypeOption.entries[user.mapType],
                MapExactPinLabel.PRICE,
                false,
                CENTER_OF_SWEDEN_CAMERA,
                searchFilter.listingSearch,
                null,
                false,
                true,
            ),
        )

    /**
     * Property initializers above run first, so every flow these observers touch already exists.
     */
    init {
        observeSearchFilterChange()
        observeSearchTypeChange()
        refreshSavedListingsCache()
        observeOffMarketCardsForStreetViewCoverage()
    }

    @SuppressLint("MissingPermission")
    private fun requestLocationUpdate(location: Location?) {
        // A last-known location is used directly; only when it is null is a fresh fix requested.
        location?.let {
            updateLocation(it)
        } ?: run {
            fusedLocationProviderClient
                // 100: high accuracy priority
                .getCurrentLocation(100, null)
                .addOnSuccessListener { runCallback(it) }
        }
    }

    /**
     * getCurrentLocation can succeed with null; that case is ignored and the current location
     * stays unchanged.
     */
    private fun runCallback(location: Location?) {
        location?.let {
            updateLocation(it)
        }
    }

    /**
     * Appends each point's latitude and longitude after a fixed prefix, e.g. points (59.3, 18.0)
     * and (59.4, 18.1) give "polygon,59.3,18.0,59.4,18.1"; an empty list gives just "polygon".
     */
    internal fun createGeometryString(points: List<LatLng>): String = points.fold("polygon") { result, loc ->
        "$result,${loc.latitude},${loc.longitude}"
    }

    internal suspend fun fetchOffMarketPins(boundingBox: BoundingBox, zoomLevel: Int) {
        // Below zoom 16 no request is made and pins are cleared, e.g. zoom 15 empties
        // offMarketSamplePins.
        if (zoomLevel < 16) {
            offMarketSamplePins.value = emptyList()
            return
        }

        // A failure is only logged and the previous sample pins stay in place.
        runCatching {
            val tileIds = boundingBox.tileIds(zoomLevel)
            offMarketRepository.fetchMapPins(geoTiles = tileIds)
        }.onSuccess { result ->
            offMarketSamplePins.value = result.samplePins
        }.onFailure { throwable ->
            Logger2.d(throwable)
        }
    }

    /**
     * Looks cards up by listing id only, without the search filter or search type.
     */
    internal suspend fun getExactPinMapCards(listingIds: List<String>): List<Card> = listingCardsService.listingCards(listingIds)

    /**
     * Only logs the outcome; the parameters reach the UI through
     * analyticsParameterService.analyticsParams, which mapUiState combines.
     */
    internal fun getGa4CustomParams() {
        viewModelScope.launch {
            runCatching {
                analyticsParameterService.fetchCustomParams(
                    listingSearch = searchFilter.listingSearch,
                    searchOrigin = searchFilter.origin,
                    searchType = searchType.value,
                )
            }.onSuccess {
                Logger2.i("Ga4CustomParams fetch was successful")
            }.onFailure {
                Logger2.d(it)
            }
        }
    }

    private fun getListingSearch(): ListingSearch = searchFilter.listingSearch

    internal val listingSearch: ListingSearch
        get() = searchFilter.listingSearch

    internal fun getMapSearchResults(zoom: Int, boundingBox: BoundingBox) {
        // Zoom is stored before cancelling, so even a superseded fetch leaves zoomLevel current.
        _zoomLevel.value = zoom
        // Cancel any ongoing search before starting a new one
        if (mapSearchJob?.isActive == true) {
            mapSearchJob?.cancel()
        }

        // Both fetches are children of one job, so cancelling mapSearchJob cancels them together.
        mapSearchJob = viewModelScope.launch {
            launch {
                FetchMapResult(this@SearchResultMapViewModel, boundingBox, zoom)()
            }
            launch {
                FetchOffMarketPins(this@SearchResultMapViewModel, boundingBox, zoom)()
            }
        }
    }

    internal suspend fun getMediumPinMapCards(tileIds: List<String>): List<Card> {
        // Keeps every filter field but swaps geoTiles for the given tiles; each search type
        // fetches at most 50 cards.
        val listingSearch = getListingSearch().copy(geoTiles = tileIds)
        return when (searchType.value) {
            SearchType.ForSale -> listingCardsService.forSaleMapCards(listingSearch, 50)
            SearchType.Upcoming -> listingCardsService.upcomingMapCards(listingSearch, 50)
            SearchType.Sold -> listingCardsService.saleMapCards(listingSearch, 50)
        }
    }

    internal suspend fun getOffMarketCards(geoTileId: String) {
        // Cleared first so cards from an earlier tile are not shown while this one loads; on
        // failure the list stays empty.
        _offMarketCards.value = emptyList()
        runCatching {
            offMarketRepository.fetchCards(
                geoTileIds = listOf(geoTileId),
                maxCardCount = 50,
            )
        }.onSuccess { cards ->
            _offMarketCards.value = cards
        }.onFailure { throwable ->
            Logger2.d(throwable)
        }
    }

    /**
     * The search's markers, then the off-market markers, which sold searches and a switched-off
     * toggle leave out.
     */
    @Suppress("UNCHECKED_CAST")
    private fun combinedMapMarkers(
        mapResult: MapResult,
        selectedMarkerIds: List<String>,
        collectedMarkers: Any?,
        visitedIds: Any?,
        searchType: SearchType,
        zoomLevel: Int,
        offMarketSamplePins: List<OffMarketSamplePin>,
        offMarketPinsEnabled: Boolean,
        followedHomeAddresses: Map<String, String>,
    ): MapMarkers {
        // Visited ids arrive as a list and are turned into a set before building search markers.
        val markers = getMapMarkers(
            searchType, zoomLevel, mapResult, collectedMarkers as Map<String, Set<String>>,
            (visitedIds as List<String>).toSet(), selectedMarkerIds,
        ).markers
        // Off-market markers get only the followed addresses, not their ids; a Sold search or a
        // disabled toggle yields none.
        val offMarketMarkers = if (offMarketPinsEnabled && searchType != SearchType.Sold) {
            getOffMarketMapMarkers(zoomLevel, offMarketSamplePins, selectedMarkerIds, followedHomeAddresses.values.toList()).markers
        } else {
            persistentListOf()
        }
        // Search markers come first, then off-market markers.
        return MapMarkers((markers + offMarketMarkers).toImmutableList())
    }

    /**
     * Adds location, then user-drawn, then total-area polygons, skipping empty lists; null bounds
     * give an empty list.
     */
    internal fun getPolygons(mapBounds: MapBounds?): ImmutableList<MapWrapperPolygon> = buildList {
        mapBounds?.locationPolygon?.takeIf { it.isNotEmpty() }?.let { addAll(it.toMapWrapperPolygons(PolygonType.LOCATION)) }
        mapBounds?.customPolygons?.takeIf { it.isNotEmpty() }?.let { addAll(it.toMapWrapperPolygons(PolygonType.USER_DRAWN)) }
        mapBounds?.totalSearchAreaPolygon?.takeIf { it.isNotEmpty() }?.let { addAll(it.toMapWrapperPolygons(PolygonType.TOTAL)) }
    }.toImmutableList()

    private fun observeOffMarketCardsForStreetViewCoverage() {
        viewModelScope.launch {
            // Cards already holding a coverage entry are skipped; nothing is written when all of
            // them have one.
            _offMarketCards.collect { cards ->
                val cardsWithMissingCoverage = cards.filterNot { card ->
                    _streetViewCoverageByCardId.value.containsKey(card.id)
                }
                if (cardsWithMissingCoverage.isEmpty()) {
                    return@collect
                }

                if (cards.isEmpty()) {
                    _streetViewCoverageByCardId.value = emptyMap()
                    return@collect
                }

                // The map is rebuilt from the current cards only, dropping entries for cards no
                // longer listed; a card with an image URL is Available, otherwise NotAvailable.
                _streetViewCoverageByCardId.value = cards.associate { card ->
                    card.id to (card.streetViewImageUrl?.let { StreetViewCoverage.Available(it) } ?: StreetViewCoverage.NotAvailable)
                }
            }
        }
    }

    private fun observeSearchFilterChange() {
        viewModelScope.launch {
            // collectLatest cancels handling of an older filter when a newer one arrives.
            searchFilterRepository.state.collectLatest { FilterChangeHandler(this@SearchResultMapViewModel)(it) }
        }
    }

    /**
     * As with the filter, collectLatest cancels handling of an older search type when a newer one
     * arrives.
     */
    private fun observeSearchTypeChange() {
        viewModelScope.launch {
            searchTypeRepository.searchType.collectLatest { SearchTypeChangeHandler(this@SearchResultMapViewModel)(it) }
        }
    }

    /**
     * Collects into SavedListingsCacheCollector for as long as viewModelScope lives.
     */
    private fun refreshSavedListingsCache() {
        viewModelScope.launch {
            collectionRepository.refreshSavedListingsCache().collect(SavedListingsCacheCollector)
        }
    }

    /**
     * Saves only when the search differs from the current one, with a fixed title and DRAWN
     * origin, through the same store whose state observeSearchFilterChange collects.
     */
    internal fun updateDrawnListingSearchIfChanged(listingSearch: ListingSearch) {
        if (listingSearch != getListingSearch()) {
            val newSearchFilter = SearchFilter(
                listingSearch = listingSearch,
                title = "Ritat område",
                origin = SearchOrigin.DRAWN,
            )
            searchFilterRepository.saveSearch(newSearchFilter)
        }
    }

    /**
     * Each polygon's coordinate lists are flattened into one geometry string; this changes only
     * the local searchFilter and saves nothing.
     */
    private fun updateListingSearchGeometries(customPolygons: List<MapPolygon>) {
        searchFilter = searchFilter.copy(
            listingSearch = getListingSearch().copy(
                geometries = customPolygons.map { polygon ->
                    createGeometryString(
                        polygon.coordinates.flatten().map { it.toLatLng() },
                    )
                },
            ),
        )
    }

    /**
     * The first fix creates a location with counter 1 and each later fix raises it by one, so
     * repeated fixes at the same coordinate still differ.
     */
    private fun updateLocation(location: Location) {
        _currentLocation.update { current ->
            current?.copyWith(
                counter = current.counter + 1,
                coordinate = LatLng(location.latitude, location.longitude),
            ) ?: CurrentLocation(
                counter = 1,
                coordinate = LatLng(location.latitude, location.longitude),
            )
        }
    }

    /**
     * Requests bounds for the search's locations, geometries and expand distance; a failure is
     * only logged and leaves polygonBounds unchanged.
     */
    internal fun updatePolygonBounds(v: ListingSearch) {
        viewModelScope.launch {
            runCatching {
                mapBoundsService.mapBounds(
                    expandLocations = v.expandLocationsDistance,
                    geometries = v.geometries,
                    locationIds = v.locationIds,
                )
            }.onSuccess { bounds: MapBounds ->
                polygonBounds.value = if (bounds.locationPolygon == bounds.totalSearchAreaPolygon) {
                    // When the location polygon equals the total search area, custom polygons are
                    // dropped from the displayed bounds.
                    bounds.copy(customPolygons = emptyList())
                } else {
                    bounds
                }

                // Uses the response's own custom polygons, not the trimmed copy, so geometries
                // keep the drawn areas.
                updateListingSearchGeometries(bounds.customPolygons)
            }.onFailure {
                Logger2.d(it)
            }
        }
    }

    /**
     * Clears the map cache, removes the matching drawn polygon, saves the changed search and
     * refetches bounds.
     */
    fun deleteCustomPolygon(points: List<LatLng>) {
        viewModelScope.launch {
            SearchResultMapCache.clear()
            // List equality compares points in order, so every polygon whose points match exactly
            // is removed.
            val newList = getListingSearch().getGeometriesAsPolygons()
                .filter { it.points != points.toMutableList() }
                .map { createGeometryString(it.points) }
            val updatedListingSearch = getListingSearch().copy(geometries = newList)
            updateDrawnListingSearchIfChanged(updatedListingSearch)
            updatePolygonBounds(updatedListingSearch)
        }
    }

    /**
     * Cancels the card load before clearing selection and both card lists, so cleared state is not
     * paired with a running load.
     */
    fun deselectMarkers() {
        cardsJob?.cancel()
        selectedMarkerIds.value = emptyList()
        cards.value = persistentListOf()
        _offMarketCards.value = emptyList()
    }

    fun getCurrentLocation(): StateFlow<CurrentLocation?> = currentLocation

    fun getFollowedHomeAddresses(): StateFlow<Map<String, String>> = followedHomeAddresses

    @SuppressLint("MissingPermission")
    fun getLastKnownLocation() {
        // The last-known fix, possibly null, is handed to requestLocationUpdate, which falls back
        // to a fresh fix.
        fusedLocationProviderClient.getLastLocation().addOnSuccessListener { requestLocationUpdate(it) }
    }

    fun getOffMarketCardUiStates(): StateFlow<List<OffMarketCardUiState>> = offMarketCardUiStates

    fun getSearchResultMap(): StateFlow<SearchResultMapUiState> = searchResultMap

    fun getZoomLevel(): StateFlow<Int> = zoomLevel

    fun markListingAsVisited(id: String) {
        viewModelScope.launch { userDao.addVisitedListingId(id) }
    }

    /**
     * A null box returns before anything is stored, so the zoom is ignored too.
     */
    fun onCameraPositionChanged(boundingBoxInput: BoundingBox?, zoom: Int) {
        // Don't allow NPE
        val boundingBox: BoundingBox = boundingBoxInput ?: return
        currentMapBoundingBox.value = boundingBox
        getMapSearchResults(zoom, boundingBox)
    }

    fun onChangeMapLabelTypeSelection(mapLabelTypeSelection: MapExactPinLabel) {
        viewModelScope.launch {
            // The cache is cleared before the new label type is saved, and the search is then
            // rerun for the stored viewport.
            SearchResultMapCache.clear()
            userDao.setMapLabelType(mapLabelTypeSelection)
            getMapSearchResults(
                zoom = zoomLevel.value,
                boundingBox = currentMapBoundingBox.value,
            )
        }
    }

    fun onChangeMapTypeSelection(mapTypeSelection: MapTypeOption) {
        // Written synchronously first, since the initial searchResultMap state reads user.mapType;
        // the dao save follows asynchronously.
        user.mapType = mapTypeSelection.ordinal
        viewModelScope.launch {
            userDao.setMapType(mapTypeSelection.toMapType())
        }
    }

    fun onConsumeSaveError() {
        saveError.update { false }
    }

    fun onDrawAreaUpdated(geoPoints: List<LatLng>) {
        viewModelScope.launch {
            SearchResultMapCache.clear()
            // The new drawn area is appended to existing geometries; a search with no geometries
            // gets a single entry.
            val geometries = getListingSearch().geometries.orEmpty() + createGeometryString(geoPoints)
            val updatedListingSearch = getListingSearch().copy(geometries = geometries)
            updateDrawnListingSearchIfChanged(updatedListingSearch)
            updatePolygonBounds(updatedListingSearch)
        }
    }

    /**
     * Selection is set immediately; any previous card load is cancelled so only the latest click's
     * load runs.
     */
    fun onMarkerClicked(marker: MapMarker) {
        selectedMarkerIds.value = marker.ids
        cardsJob?.cancel()
        cardsJob = viewModelScope.launch { CardLoader(marker, this@SearchResultMapViewModel)() }
    }

    fun onOffMarketPinsToggled(enabled: Boolean) {
        viewModelScope.launch {
            userDao.setOffMarketPinsEnabled(enabled = enabled)
            // Suspends until the stored setting emits the new value, so the following steps run
            // with the updated toggle.
            offMarketPinsEnabled.first { it == enabled }
            if (!enabled) {
                offMarketSamplePins.value = emptyList()
            } else {
                getMapSearchResults(zoom = zoomLevel.value, boundingBox = currentMapBoundingBox.value)
            }
        }
    }
}

/**
 * Initial viewport used by reloads before any camera move.
 */
internal val CENTER_OF_SWEDEN_BOUNDS = BoundingBox(
    LatLng(68.27793851043485, 25.365736484527588),
    LatLng(55.05804525217439, 7.285379245877267)
)
/**
 * Initial camera at zoom 5, matching the initial zoomLevel.
 */
internal val CENTER_OF_SWEDEN_CAMERA = CameraPosition.fromLatLngZoom(LatLng(62.3875, 16.325556), 5.0f)

/**
 * Flattens each polygon's coordinate lists into one point list and tags it with the given type.
 */
internal fun List<MapPolygon>.toMapWrapperPolygons(type: PolygonType) =
    map { mapArea ->
        mapArea.coordinates
            .flatten()
            .map { latLng -> latLng.toLatLng() }
    }.map { polygonPoints ->
        MapWrapperPolygon(
            points = polygonPoints,
            type = type
        )
    }
