/*
 * Drives the search result map screen by keeping map results, selected markers, listing cards,
 * polygons, location and errors in state flows. Camera moves trigger map fetches, marker clicks
 * load cards, and drawn or deleted areas push a new search filter and refetch polygon bounds. The
 * filter itself arrives from SearchFilterRepository into a plain field that later emissions read.
 * Markers and the screen state are derived by combining these flows, and the result is exposed as
 * searchResultMap.
 */
package se.torlenor.android.resultlist.map.viewmodel

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import se.torlenor.android.domain.dtos.BoundingBox
import se.torlenor.android.domain.dtos.GeometryPoint
import se.torlenor.android.maps.MapWrapperPolygon
import se.torlenor.android.maps.MapWrapperPolygonType
import xs.PolygonPart
import android.annotation.SuppressLint
import android.app.Application
import android.location.Location
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import logging.AppLogger
import searchfilter.SearchFilterRepository
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Priority.PRIORITY_HIGH_ACCURACY
import com.google.android.gms.maps.Projection
import dagger.hilt.android.lifecycle.HiltViewModel
import searchmap.SearchResultMapRepository
import listingcards.ListingCardsService
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject
import unnamed.toMapType
import se.torlenor.android.apollo.type.MapExactPinLabel
import se.torlenor.android.common.analytics.ga4.model.SearchResultEvent
import se.torlenor.android.common.kotlin.extensions.configurationChangeCompatibleSharingStarted
import se.torlenor.android.core.config.BuildConfigProvider
import se.torlenor.android.core.config.User
import se.torlenor.android.core.datastore.UserDao
import se.torlenor.android.coresaved.SavedListingIdsRepository
import se.torlenor.android.domain.deprecated.core.models.SearchType
import se.torlenor.android.domain.dtos.HousingFormGroup
import se.torlenor.android.domain.dtos.Listing2
import se.torlenor.android.domain.dtos.ListingSearch
import se.torlenor.android.maps.MapMarkerClick
import se.torlenor.android.maps.MapMarkersRepresentation
import se.torlenor.android.mapsearch.ga4CustomParams.Ga4CustomParametersService
import se.torlenor.android.mapsearch.mapbounds.MapBoundsRepository
import se.torlenor.android.resultlist.map.SearchResultMapCache
import se.torlenor.android.resultlist.map.utils.GroundOverlayProvider
import se.torlenor.android.root.SearchFilter
import se.torlenor.android.search.SearchFilterUpdate
import se.torlenor.android.search.network.SearchTypeRepository
import se.torlenor.android.ui.components.map.MapTypeOption
import mapdata.BoundsPolygon
import mapdata.MapBounds
import mapdata.SearchResponse

/**
 * Initial value of currentMapBoundingBox before the first camera move reports real bounds.
 */
val CENTER_OF_SWEDEN_BOUNDS = BoundingBox(
    topLeft = GeometryPoint(
        latitude = 68.27793851043485,
        longitude = 25.365736484527588
    ),
    bottomRight = GeometryPoint(
        latitude = 55.05804525217439,
        longitude = 7.285379245877267
    )
)

/**
 * Zoom 5 matches the initial value of _zoomLevel, and every emitted state uses this fixed
 * position.
 */
val CENTER_OF_SWEDEN_CAMERA = CameraPosition.fromLatLngZoom(com.google.android.gms.maps.model.LatLng(
    62.3875,
    16.325556
), 5f)

/**
 * The rings of each polygon part are flattened into a single point list, so a part with a 4-point
 * and a 3-point ring becomes one 7-point polygon. Every resulting polygon carries the same type.
 */
fun List<PolygonPart>.toMapWrapperPolygons(type: MapWrapperPolygonType) =
    map { polygonPart ->
        polygonPart.rings
            .flatten()
            .map { point -> LatLng(point.latitude, point.longitude) }
    }.map {
        MapWrapperPolygon(
            latLngList = it,
            mapWrapperPolygonType = type
        )
    }

@HiltViewModel
class SearchResultMapViewModel @Inject constructor(
    private val searchFilterRepository: SearchFilterRepository,
    private val searchTypeRepository: SearchTypeRepository,
    internal val searchResultMapRepository: SearchResultMapRepository,
    private val gaCustomParametersService: Ga4CustomParametersService,
    private val mapBoundsService: MapBoundsRepository,
    private val listingCardsService: ListingCardsService,
    private val buildConfigProvider: BuildConfigProvider,
    private val savedListingIdsRepository: SavedListingIdsRepository,
    private val fusedLocationProviderClient: FusedLocationProviderClient,
    val user: User,
    val userDao: UserDao,
    val application: Application,
) : ViewModel() {
    /**
     * Holds the latest map fetch so that getMapSearchResults can cancel it when the camera moves
     * again.
     */
    private var mapSearchJob: Job? = null
    /**
     * Holds the card load started by a marker click so that a new click or a deselect can cancel
     * it.
     */
    private var cardsJob: Job? = null
    /**
     * A plain field rather than a flow, so changing it does not by itself make searchResultMap
     * emit. Its value is picked up by the next emission or call that reads listingSearch.
     */
    internal var searchFilter: SearchFilter =
        SearchFilter(
            listingSearch = ListingSearch(),
            eventName = "",
            searchType = SearchResultEvent.SearchType.START,
            requestSearchResult = false,
        )

    internal val searchType = MutableStateFlow(SearchType.ForSale)
    internal val cards = MutableStateFlow<ImmutableList<Listing2>>(persistentListOf())
    private val mapResult = MutableStateFlow<SearchResponse?>(null)
    private val polygonBounds = MutableStateFlow<MapBounds?>(null)
    internal val currentMapBoundingBox = MutableStateFlow(CENTER_OF_SWEDEN_BOUNDS)
    private val _zoomLevel = MutableStateFlow(5)
    val zoomLevel: StateFlow<Int> = _zoomLevel
    private val _currentLocation = MutableStateFlow<CurrentLocation?>(null)
    val currentLocation: StateFlow<CurrentLocation?> = _currentLocation
    private val selectedMarkerIds = MutableStateFlow<List<String>>(emptyList())
    internal val savedListingIds = MutableStateFlow<Set<String>>(emptySet())
    private val saveError = MutableStateFlow(false)
    private val groundOverlayProvider = GroundOverlayProvider(mapResult.map { response -> response?.groundOverlay }) { id ->
        ContextCompat.getDrawable(application.applicationContext, id)
    }

    /**
     * Declared after groundOverlayProvider and zoomLevel because property initializers run top to
     * bottom. filterNotNull holds markers back until the first map result arrives. The ground
     * overlay value is ignored and serves only to trigger a rebuild when it changes.
     */
    private val mapMarkers = combine(mapResult.filterNotNull(), selectedMarkerIds, savedListingIds, searchType, zoomLevel, groundOverlayProvider.groundOverlay) { markers, selectedMarkerIds, savedListingIds, searchType, zoomLevel, _ ->
        MarkersBuilder(selectedMarkerIds, savedListingIds, searchType, zoomLevel, markers).build()
    }

    /**
     * The GA4 parameters are ignored and serve only as a trigger. shouldLogin and listingSearch
     * are read at emission time rather than observed. A true saveError becomes
     * Error.UnexpectedError and a false one becomes null. distinctUntilChanged drops states equal
     * to the previous one.
     */
    private val searchResultFlow = combine(polygonBounds, cards, searchType, user.mapTypeFlow, mapMarkers, saveError, gaCustomParametersService.ga4CustomParameters) { polygons, cards, searchType, mapType, markers, saveError, _ ->
        SearchResultMapState(
            markers = markers,
            polygons = getPolygons(polygons),
            cards = cards,
            mapTypeOptions = MapTypeOption.entries.toImmutableList(),
            searchType = searchType,
            mapType = mapType,
            shouldLogin = user.isLoggedIn().not(),
            currentCameraPosition = CENTER_OF_SWEDEN_CAMERA,
            listingSearch = listingSearch,
            error = saveError.takeIf { it }?.let { Error.UnexpectedError },
        )
    }.distinctUntilChanged()

    /**
     * Until the combined flow emits, the screen sees a state with null cards, no map type options
     * and the map type restored from the stored ordinal.
     */
    val searchResultMap: StateFlow<SearchResultMapState> = searchResultFlow.stateIn(viewModelScope, configurationChangeCompatibleSharingStarted, initialValue = SearchResultMapState(
        markers = MapMarkersRepresentation.Markers(persistentListOf()),
        polygons = persistentListOf(),
        cards = null,
        mapTypeOptions = persistentListOf(),
        searchType = SearchType.ForSale,
        mapType = MapTypeOption.entries[user.mapType],
        shouldLogin = false,
        currentCameraPosition = CENTER_OF_SWEDEN_CAMERA,
        listingSearch = listingSearch,
        error = null,
    ),)

    internal val listingSearch
        get() = searchFilter.listingSearch

    /**
     * Starts the three repository collectors in viewModelScope, so they stop when the view model
     * is cleared.
     */
    init {
        observeSearchFilterChange()
        observeSearchTypeChange()
        observeSavedListing()
    }

    /**
     * Produces "polygon" followed by ",lat,lng" for each point; for example, two points (59.3,
     * 18.0) and (59.4, 18.1) give "polygon,59.3,18.0,59.4,18.1", and an empty list gives just
     * "polygon".
     */
    internal fun createGeometryString(overlayArea: List<LatLng>): String {
        return buildString {
            append("polygon")
            overlayArea.forEach { latLng ->
                append(",")
                append(latLng.latitude)
                append(",")
                append(latLng.longitude)
            }
        }
    }

    internal suspend fun getExactPinMapCards(selectedMarkers: List<String>): List<Listing2> {
        return listingCardsService.listingCards(selectedMarkers)
    }

    /**
     * The fetched parameters are not stored here, and a failure is only logged.
     */
    internal fun getGa4CustomParams() {
        viewModelScope.launch {
            runCatching {
                gaCustomParametersService.fetchParams(listingSearch, searchFilter.searchType, searchType.value)
            }.onSuccess {
                AppLogger.info("Ga4CustomParams fetch was successful")
            }.onFailure {
                AppLogger.error(it)
            }
        }
    }

    /**
     * When there is no cached last location, a high-accuracy current location is requested
     * instead; a null result from that request leaves the location unchanged.
     */
    private fun onLastKnownLocation(location: Location?) {
        if (location == null) {
            fusedLocationProviderClient.getCurrentLocation(PRIORITY_HIGH_ACCURACY, null).addOnSuccessListener { currentLocation ->
                currentLocation?.let { updateLocation(it) }
            }
        } else {
            updateLocation(location)
        }
    }

    /**
     * Stores the zoom first so that markers for the new response are built with the matching zoom
     * level.
     */
    internal fun getMapSearchResults(
        zoomLevel: Int,
        boundingBox: BoundingBox,
    ) {
        _zoomLevel.update { zoomLevel }

        // An earlier fetch that is still running is cancelled, so older viewports do not compete
        // with the newest one.
        if (mapSearchJob?.isActive == true) {
            mapSearchJob?.cancel()
        }

        mapSearchJob =
            viewModelScope.launch {
                // fetchMapResult returns a Result: success replaces mapResult, which rebuilds
                // markers, and failure is logged. The outer runCatching swallows anything thrown
                // by the call itself.
                runCatching {
                    searchResultMapRepository.fetchMapResult(
                        searchType.value,
                        MapExactPinLabel.PRICE,
                        listingSearch,
                        boundingBox,
                        zoomLevel,
                    ).also { response ->
                        response.onSuccess { response -> mapResult.update { response } }
                            .onFailure { AppLogger.error(it) }
                    }
                }
            }
    }

    /**
     * Reuses the current listing search with its location ids replaced by the cluster's ids, then
     * picks the card endpoint for the current search type.
     */
    internal suspend fun getMediumPinMapCards(mapClustersInsideRadiusLocationIds: List<String>): List<Listing2> {
        return listingSearch
            .copy(locationIds = mapClustersInsideRadiusLocationIds)
            .let {
                when (searchType.value) {
                    SearchType.Sold -> listingCardsService.saleMapCards(it, buildConfigProvider.d())
                    SearchType.ForSale -> listingCardsService.forSaleMapCards(it, buildConfigProvider.d())
                    SearchType.Upcoming -> listingCardsService.upcomingMapCards(it, buildConfigProvider.d())
                }
            }
    }

    /**
     * Polygons are added in a fixed order, location first, then user drawn, then total; a null
     * mapBounds gives an empty list.
     */
    internal fun getPolygons(mapBounds: MapBounds?): ImmutableList<MapWrapperPolygon> {
        val polygons =
            buildList {
                if (mapBounds?.locationPolygons.orEmpty().isNotEmpty()) {
                    addAll(
                        mapBounds
                            ?.locationPolygons
                            .orEmpty()
                            .toMapWrapperPolygons(MapWrapperPolygonType.LOCATION),
                    )
                }
                if (mapBounds?.userDrawnPolygons.orEmpty().isNotEmpty()) {
                    addAll(
                        mapBounds
                            ?.userDrawnPolygons
                            .orEmpty()
                            .toMapWrapperPolygons(MapWrapperPolygonType.USER_DRAWN),
                    )
                }
                if (mapBounds?.totalPolygons.orEmpty().isNotEmpty()) {
                    addAll(
                        mapBounds
                            ?.totalPolygons
                            .orEmpty()
                            .toMapWrapperPolygons(MapWrapperPolygonType.TOTAL),
                    )
                }
            }

        return polygons.toImmutableList()
    }

    private fun observeSavedListing() {
        viewModelScope.launch {
            savedListingIdsRepository.savedListings.collectLatest { savedListingIds ->
                this@SearchResultMapViewModel.savedListingIds.update { savedListingIds }
            }
        }
    }

    /**
     * Each filter from the repository replaces the local field, including the ones this view model
     * pushes itself.
     */
    private fun observeSearchFilterChange() {
        viewModelScope.launch {
            searchFilterRepository.searchFilterChanges.collectLatest { searchFilter ->
                this@SearchResultMapViewModel.searchFilter = searchFilter
            }
        }
    }

    private fun observeSearchTypeChange() {
        viewModelScope.launch {
            searchTypeRepository.searchType.collectLatest { searchType ->
                this@SearchResultMapViewModel.searchType.update { searchType }
            }
        }
    }

    /**
     * The filter is pushed only when the search actually differs, which avoids a redundant search
     * request. The change returns through observeSearchFilterChange.
     */
    internal fun updateDrawnListingSearchIfChanged(geometryGroupListingSearch: ListingSearch) {
        if (geometryGroupListingSearch != listingSearch) {
            val searchFilter =
                SearchFilter(
                    listingSearch = geometryGroupListingSearch,
                    eventName = "Ritat område",
                    searchType = SearchResultEvent.SearchType.DRAWN,
                    requestSearchResult = true,
                )
            searchFilterRepository.updateSearchFilter(searchFilter)
        }
    }

    /**
     * Rebuilds the geometry strings from the user-drawn polygons returned with the bounds,
     * replacing the local ones. Only the local filter is changed and nothing is pushed to the
     * repository.
     */
    private fun updateListingSearchGeometries(customPolygons: List<BoundsPolygon>) {
        val geometryList =
            customPolygons.map { polygon ->
                createGeometryString(polygon.rings.flatten().map { LatLng(it.latitude, it.longitude) })
            }
        this.searchFilter = searchFilter.copy(listingSearch = listingSearch.copy(geometries = geometryList))
    }

    /**
     * The count grows by one on every update, for example 1 on the first fix and 2 on the next. As
     * a result, a fix at the same coordinates still differs from the previous value and reaches
     * collectors.
     */
    private fun updateLocation(location: Location) {
        val currentLocationCount = 1

        _currentLocation.update {
            if (it != null) {
                it.copy(
                    count = it.count + currentLocationCount,
                    location = LatLng(location.latitude, location.longitude),
                )
            } else {
                CurrentLocation(currentLocationCount, LatLng(location.latitude, location.longitude))
            }
        }
    }

    /**
     * The bounds are fetched for the given search, not for the current filter, so callers can pass
     * a search they have just pushed.
     */
    internal fun updatePolygonBounds(listingSearch: ListingSearch) {
        viewModelScope.launch {
            runCatching {
                mapBoundsService.fetchMapBounds(
                    listingSearch.expandLocationsDistance,
                    listingSearch.geometries,
                    listingSearch.locationIds,
                )
            }
                .onSuccess { mapBounds ->
                    // Total bounds equal to the location bounds are not shown twice
                    val finalMapBounds =
                        if (mapBounds.locationPolygons == mapBounds.totalPolygons) {
                            mapBounds.copy(totalPolygons = emptyList())
                        } else {
                            mapBounds
                        }
                    polygonBounds.update { finalMapBounds }
                    // Geometries are taken from the unmodified response, so clearing totalPolygons
                    // above has no effect on them.
                    updateListingSearchGeometries(mapBounds.userDrawnPolygons)
                }
                .onFailure {
                    AppLogger.error(it)
                }
        }
    }

    /**
     * Clears the cache, then removes every drawn polygon whose point list equals the given points
     * in order and value. The remaining polygons are serialized again before the filter and bounds
     * are updated.
     */
    fun deleteCustomPolygon(points: List<LatLng>) {
        viewModelScope.launch {
            SearchResultMapCache.clear()

            val updatedGeometries =
                listingSearch
                    .geometriesAsPolygons
                    .filter { it.points != points.toMutableList() }

            val updatedListingSearch =
                listingSearch.copy(
                    geometries = updatedGeometries.map { createGeometryString(it.points) },
                )

            updateDrawnListingSearchIfChanged(updatedListingSearch)
            updatePolygonBounds(updatedListingSearch)
        }
    }

    /**
     * The card load is cancelled first so that a late result cannot refill cards after they are
     * cleared.
     */
    fun deselectMarkers() {
        cardsJob?.cancel()
        selectedMarkerIds.update { emptyList() }
        cards.update { persistentListOf() }
    }

    /**
     * The caller must already hold location permission. Only success is handled, so a failed
     * lookup leaves the location unchanged.
     */
    @SuppressLint("MissingPermission")
    fun getLastKnownLocation() {
        fusedLocationProviderClient
            .lastLocation
            .addOnSuccessListener { location ->
                onLastKnownLocation(location)
            }
    }

    fun loggedIn() = user.isLoggedIn()

    fun onCameraPositionChanged(
        boundingBoxInput: BoundingBox?,
        zoomLevel: Int,
    ) {
        // A null box ignores the move completely, including its zoom level.
        if (boundingBoxInput == null) {
            return
        }

        currentMapBoundingBox.update { boundingBoxInput }
        getMapSearchResults(zoomLevel, boundingBoxInput)
    }

    /**
     * The in-memory ordinal changes at once, while the stored map type is written in a coroutine
     * afterwards.
     */
    fun onChangeMapTypeSelection(mapTypeOption: MapTypeOption) {
        user.mapType = mapTypeOption.ordinal
        viewModelScope.launch {
            userDao.setMapType(mapTypeOption.toMapType())
        }
    }

    /**
     * Resets the flag so the error shows only until the screen consumes it.
     */
    fun onConsumeSaveError() {
        saveError.update { false }
    }

    fun onDrawAreaUpdated(geoPoints: List<LatLng>) {
        viewModelScope.launch {
            SearchResultMapCache.clear()

            // The new area is appended to the existing geometries, so earlier drawn areas stay in
            // the search.
            val updatedListingSearch =
                listingSearch.copy(
                    geometries = listingSearch.geometries + createGeometryString(geoPoints),
                )

            updateDrawnListingSearchIfChanged(updatedListingSearch)
            updatePolygonBounds(updatedListingSearch)
        }
    }

    /**
     * The selection updates immediately so that markers are rebuilt, and any earlier card load is
     * cancelled. Cards appear only when the new fetch returns, and errors from it are not caught
     * here.
     */
    fun onMarkerClicked(mapMarkerClick: MapMarkerClick) {
        selectedMarkerIds.update { mapMarkerClick.ids }
        cardsJob?.cancel()
        cardsJob = viewModelScope.launch {
            val listings = getExactPinMapCards(mapMarkerClick.ids)
            cards.update { listings.toImmutableList() }
        }
    }

    fun onSearchTypeChange(searchType: SearchType) {
        searchTypeRepository.emitSearchType(searchType)
    }

    fun setProjection(projection: Projection) {
        groundOverlayProvider.setProjection(projection)
    }

    /**
     * The requested state is the inverse of the listing's current saved flag. The callback sets
     * saveError, which appears as Error.UnexpectedError until onConsumeSaveError runs.
     */
    fun toggleSaveListing(listing: Listing2) {
        savedListingIdsRepository.toggleListing(listing.id, listing.isSaved.not()) {
            this.saveError.update { true }
        }
    }

    fun handleFilterUpdateEvent(event: SearchFilterUpdate) {
        val currentListingSearch = listingSearch

        val updatedListingSearch =
            when (event) {
                is SearchFilterUpdate.HousingFormGroupSelected ->
                    currentListingSearch.run {
                        val updatedHousingFormGroups =
                            housingFormGroups.toMutableList().apply {
                                // When every group is selected, the list is cleared first, so
                                // choosing A then leaves only [A].
                                if (containsAll(HousingFormGroup.entries)) {
                                    clear()
                                }

                                val selectedHousingFormGroup = event.group
                                // A null group clears the selection, a selected group is removed,
                                // and any other group is added; for example, [A, B] with B gives
                                // [A], and with C gives [A, B, C].
                                when {
                                    selectedHousingFormGroup == null -> clear()
                                    contains(selectedHousingFormGroup) -> remove(selectedHousingFormGroup)
                                    else -> add(selectedHousingFormGroup)
                                }
                            }
                        copy(housingFormGroups = updatedHousingFormGroups)
                    }

                is SearchFilterUpdate.PriceRangeSelected ->
                    currentListingSearch.run {
                        copy(searchArea = event.searchArea)
                    }

                is SearchFilterUpdate.ListingTypeSelected ->
                    currentListingSearch.run {
                        copy(sorting = event.sorting)
                    }

                is SearchFilterUpdate.ExpandLocationSelected ->
                    currentListingSearch.run {
                        val distance = event.distance
                        copy(expandLocationsDistance = distance?.name)
                    }

                else -> currentListingSearch
            }

        // Event types not handled above still push the unchanged search as a filter update.
        searchFilterRepository.updateSearchFilter(
            SearchFilter(
                listingSearch = updatedListingSearch,
                eventName = "Ändrat filter",
                searchType = SearchResultEvent.SearchType.FILTER,
            ),
        )
    }
}
