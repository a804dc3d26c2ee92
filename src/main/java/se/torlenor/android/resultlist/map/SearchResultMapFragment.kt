/*
 * Shows search results on a Google map, either as server-rendered marker tiles or as individual
 * markers, and turns camera moves, marker taps and toolbar actions into searches and navigation.
 * The view model is the single source of work: the fragment watches its events and renders tiles,
 * markers, polygons or the bottom sheet, and it calls the view model's search with padded bounding
 * boxes built from the visible map region. Delegates handle draw mode, user location tracking, the
 * app bar, the bottom sheet and navigation, and several of them are built lazily on first use.
 * Most map work waits for the map through getMapAsync, and it all needs the view binding, which
 * exists only between onCreateView and onDestroyView.
 */
package se.torlenor.android.resultlist.map

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.TileOverlay
import com.google.android.gms.maps.model.TileOverlayOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import ep.ErrorLogger
import es.AppBarLayoutDelegate
import es.BottomSheetDelegate
import es.DrawModeDelegate
import es.NavigationDelegate
import es.UserLocationDelegate
import javax.inject.Inject
import lp.SearchResultMapBinding
import mn.OkHttpTileProvider
import nn.SearchResultListener
import okhttp3.OkHttpClient
import pk.R
import se.torlenor.android.domain.models.ListItem
import rp.ListingItem
import se.torlenor.android.common.analytics.ga4.model.SearchResultEvent
import se.torlenor.android.common.analytics.ga4.model.SearchResultType
import se.torlenor.android.common.extensions.showMapBottomSheet
import se.torlenor.android.common.ui.customviews.ServiceUnavailableHandler
import se.torlenor.android.common_compose.components.map.MapOption
import se.torlenor.android.common_compose.components.map.MapSymbolOption
import se.torlenor.android.common_compose.components.map.MapTypeOption
import se.torlenor.android.core.network.dtos.ListingSearch
import se.torlenor.android.domain.deprecated.core.models.SearchType
import se.torlenor.android.main.SingleClickHandler
import se.torlenor.android.resultlist.map.viewmodel.MapRedrawState
import se.torlenor.android.resultlist.map.viewmodel.SearchResultMapViewModel
import se.torlenor.android.resultlist.map.viewmodel.SearchResultMapViewModel.BottomSheetEvent
import se.torlenor.android.resultlist.map.viewmodel.SearchResultMapViewModel.Event

@AndroidEntryPoint
class SearchResultMapFragment : Hilt_SearchResultMapFragment(), SearchResultListener {

    companion object {
        /**
         * Map-mode values compared against mapViewModel.mapMode; MAP_MODE_DRAW changes how back
         * presses and camera changes are handled.
         */
        const val MAP_MODE_SEARCH = 2000
        const val MAP_MODE_DRAW = 2001
        const val PROPERTIES_MAP_TAG = "PropertyMapFragment"
        const val LOCATION_CODE = 1

        private const val CREATED_DURING_STARTUP_KEY = "createdDuringStartup"

        /**
         * Builds the fragment with the startup flag in its arguments, where onCreate reads it when
         * there is no saved state.
         */
        fun create(createdDuringStartup: Boolean): SearchResultMapFragment {
            val mapFragment = SearchResultMapFragment()
            val args = Bundle()
            args.putBoolean(CREATED_DURING_STARTUP_KEY, createdDuringStartup)
            mapFragment.arguments = args
            return mapFragment
        }

        fun createDefault(): SearchResultMapFragment {
            val createdDuringStartup = true // Default value for createdDuringStartup
            return create(createdDuringStartup)
        }
    }

    /**
     * Backing field for binding; set in onCreateView and cleared in onDestroyView, so isReady can
     * check it without throwing.
     */
    private var _binding: SearchResultMapBinding? = null

    // This property is only valid between onCreateView and onDestroyView.
    private val binding get() = _binding!!

    @Inject
    lateinit var okHttpClient: OkHttpClient

    internal val mapViewModel: SearchResultMapViewModel by viewModels()
    /**
     * Reason passed by the last camera-move-start callback, read when the camera stops; the
     * initial 0 matches none of the three REASON constants compared in initMap, so nothing is
     * reported before the first move.
     */
    private var lastMapReason = 0

    /**
     * Overlay for the location tiles; null after removeOverlays, which makes the next
     * enableLocationTiles call build a new one even if the URL is unchanged.
     */
    private var mLocationTileOverlay: TileOverlay? = null
    private var mMarkerTileOverlay: TileOverlay? = null

    private var createdDuringStartup: Boolean = false

    /**
     * URLs of the marker and location overlays now shown, used to decide whether an existing
     * overlay can be reused instead of rebuilt.
     */
    private var tileUrl: String = ""
    private var locationUrl: String? = ""

    private val appBarLayoutDelegate: AppBarLayoutDelegate by lazy {
        AppBarLayoutDelegate()
    }

    internal val navigationDelegate: NavigationDelegate by lazy {
        NavigationDelegate(this, remoteConfigManager)
    }

    /**
     * Lazy because requireContext() would throw if it were called before the fragment is attached.
     */
    private val drawModeDelegate: DrawModeDelegate by lazy {
        DrawModeDelegate(
            requireContext(),
            mapViewModel
        )
    }

    private val userLocationDelegate: UserLocationDelegate by lazy {
        UserLocationDelegate(this, mapViewModel)
    }

    private val bottomSheetDelegate: BottomSheetDelegate by lazy {
        BottomSheetDelegate(
            this,
            mapViewModel,
            appBarLayoutDelegate
        )
    }

    /**
     * Does nothing when the fragment is detached or there is no box. Items 0 and 1 are read as
     * latitude and longitude of one corner and items 2 and 3 as the other, so the box must hold at
     * least four values.
     */
    private fun animateCameraToBoundingBox(boundingBox: List<Double>?) {
        if (!isAdded || boundingBox == null) {
            return
        }
        getMapAsync { googleMap ->
            val builder = LatLngBounds.Builder()
            builder.include(
                LatLng(
                    boundingBox[0],
                    boundingBox[1]
                )
            )
            builder.include(
                LatLng(
                    boundingBox[2],
                    boundingBox[3]
                )
            )
            // The builder spans both corners in whatever order they come, so the bounds hold even
            // if the two points are swapped.
            val bounds = builder.build()
            val padding = resources.getDimension(R.dimen.map_padding).toInt()
            // Giving the screen size explicitly lets the bounds be fitted with padding on each
            // side; the animation runs for 1000 ms.
            val cameraUpdate = CameraUpdateFactory.newLatLngBounds(
                bounds,
                resources.displayMetrics.widthPixels,
                resources.displayMetrics.heightPixels,
                padding
            )
            googleMap.animateCamera(cameraUpdate, 1000, null)
            // Stored so that initMap can bring the camera back to this box the next time the map
            // is set up.
            mapViewModel.user.lastSearchResultBoundingBox = boundingBox
        }
    }

    /**
     * Tracking stops and any open sheet is closed with its marker deselected before navigating, so
     * the map is not left in a selected state when the list is shown.
     */
    private fun changeToList() {
        userLocationDelegate.stopTracking()
        if (isBottomSheetOpen()) {
            closeBottomSheet()
            deselectMarker(activeMarker)
        }
        mapViewModel.onChangeToList()
        navigationDelegate.navigateToList(parentFragmentManager, isViewSelected, mapViewModel.searchType)
    }

    private fun clearMap() {
        removeOverlays()
    }

    /**
     * Widens the visible bounds by 0.002 degrees on every side before searching, e.g. southwest
     * (10.000, 20.000) becomes (10.-?)
     */
    private fun createBoundingBox(bounds: LatLngBounds): MutableList<LatLng> {
        val box: MutableList<LatLng> = mutableListOf()
        val southwest = bounds.southwest
        box.add(
            LatLng(
                southwest.latitude - 0.002,
                southwest.longitude - 0.002
            )
        )
        val northeast = bounds.northeast
        box.add(
            LatLng(
                northeast.latitude + 0.002,
                northeast.longitude + 0.002
            )
        )
        return box
    }

    /**
     * Only hides the marker overlay and keeps it, so a later enableMarkerTiles call with the same
     * URL can show it again instead of rebuilding it.
     */
    private fun disableTiles() {
        mMarkerTileOverlay?.setVisible(false)
    }

    private fun drawPolygons() {
        // Temporary markers are cleared before the draw-mode delegate redraws its polygons, so the
        // old ones do not remain next to the new drawing.
        getMapAsync { googleMap ->
            mapViewModel.clearTempMarkers()
            drawModeDelegate.drawPolygons(googleMap)
        }
    }

    private fun drawPropertyMapItem(marker: Marker) {
        val propertyMapItems = getItemsFromMarker(marker)
        drawPropertyMapItem(propertyMapItems)
    }

    private fun enableLocationTiles(url: String, googleMap: GoogleMap) {
        // Turns a URL template ending in "/{z}/{x}/{y}" into a format string with three integer
        // slots and a trailing string slot, which OkHttpTileProvider fills in. A URL without that
        // exact segment is passed through as it is.
        val format = url.replace("/{z}/{x}/{y}", "/%d/%d/%d%s")

        // Reuse the old overlay if the URL is the same
        val alreadyShowingTiles = locationUrl == url
        // For the same URL, a hidden overlay gets its tile cache cleared and fades back in, and a
        // visible one is left alone; either way no new overlay is built.
        if (alreadyShowingTiles && mLocationTileOverlay != null) {
            if (!mLocationTileOverlay!!.isVisible) {
                mLocationTileOverlay?.let {
                    it.clearTileCache()
                    it.fadeIn = true
                    it.isVisible = true
                }
            }
            return
        }

        // The URL is recorded before the overlay is replaced, and the old overlay is removed first
        // so that two location layers never stack.
        locationUrl = url
        mLocationTileOverlay?.remove()
        val tileOverlayOptions = TileOverlayOptions()
        mLocationTileOverlay = googleMap.addTileOverlay(
            tileOverlayOptions.tileProvider(
                OkHttpTileProvider(
                    format,
                    resources.getInteger(R.integer.map_marker_tile_resolution),
                    getString(R.string.marker_tile_format),
                    okHttpClient
                )
            )
        )
    }

    /**
     * Works like enableLocationTiles but for result markers; on re-show it clears the cache
     * without the fade.
     */
    private fun enableMarkerTiles(
        url: String,
        googleMap: GoogleMap
    ) {
        val format = url.replace("/{z}/{x}/{y}", "/%d/%d/%d%s")

        // Reuse the old overlay if the URL is the same
        val alreadyShowingTiles = tileUrl == url
        if (alreadyShowingTiles && mMarkerTileOverlay != null) {
            if (!mMarkerTileOverlay!!.isVisible) {
                mMarkerTileOverlay?.let {
                    it.clearTileCache()
                    it.isVisible = (
                        true
                    )
                }
            }
        } else {
            tileUrl = url
            // A new URL clears both overlays through clearMap, so the location overlay is removed
            // too; renderTiles therefore has to call enableLocationTiles afterwards to build it
            // again.
            clearMap()
            mMarkerTileOverlay?.remove()
            val tileOverlayOptions = TileOverlayOptions()
            mMarkerTileOverlay = googleMap
                .addTileOverlay(
                    tileOverlayOptions.tileProvider(
                        OkHttpTileProvider(
                            format,
                            resources.getInteger(R.integer.map_marker_tile_resolution),
                            getString(R.string.marker_tile_format),
                            okHttpClient
                        )
                    )
                )
        }

        // Reached on both paths, so the view model is told the update finished whether the overlay
        // was reused or rebuilt.
        mapViewModel.onMapUpdateFinished()
    }

    /**
     * Tracking stops and any bottom sheet is closed before the draw UI is bound, so location
     * updates or a shown item do not interfere with drawing.
     */
    private fun enterDrawMode() {
        mapViewModel.onEnterDrawMode()
        userLocationDelegate.stopTracking()
        if (isBottomSheetOpen()) {
            closeBottomSheet()
        }
        drawModeDelegate.enterDrawMode(binding)
        appBarLayoutDelegate.onEnterDrawMode(parentFragment)
    }

    private fun exitDrawMode() {
        mapViewModel.onExitDrawMode()
        drawModeDelegate.exitDrawMode(binding)
        appBarLayoutDelegate.onExitDrawMode(parentFragment)
    }

    private fun getItemsFromMarker(marker: Marker): List<ListItem>? =
        mapViewModel.getItemsFromMarker(marker)

    private val totalCount get() = mapViewModel.total

    private fun hideSpinner() {
        binding.loadingLayout.progressBar.visibility = View.INVISIBLE
    }

    /**
     * The sheet starts hidden; the delegate is set up only once the map is ready, because it needs
     * the GoogleMap together with the behavior and the pager.
     */
    private fun initBottomSheet(binding: SearchResultMapBinding) {
        bottomSheetLayout = binding.bottomSheet
        bottomSheetLayout?.let {
            bottomSheetBehavior = BottomSheetBehavior.from(it)
            bottomSheetBehavior?.T0(BottomSheetBehavior.STATE_HIDDEN)
        }
        getMapAsync { googleMap ->
            bottomSheetDelegate.setup(
                googleMap,
                bottomSheetBehavior,
                propertyMapItemViewPager
            )
        }
    }

    @SuppressLint("PotentialBehaviorOverride")
    private fun initMap(googleMap: GoogleMap) {
        // Brings back the last result area first, if there is one, so the map opens where the
        // previous search ended.
        val box = mapViewModel.user.lastSearchResultBoundingBox
        if (box.isNotEmpty()) animateCameraToBoundingBox(box)
        // The listener's return value comes from selectMapMarker: true consumes the tap, and false
        // lets the map apply its default marker behavior.
        googleMap.setOnMarkerClickListener { marker -> selectMapMarker(marker) }
        googleMap.K { handleMapClick() }
        // Must be registered together with the handler below, which reads lastMapReason to decide
        // whether a finished move starts a search.
        googleMap.setOnCameraMoveStartedListener { reason ->
            lastMapReason = reason
            ErrorLogger.log("Camera started moving $lastMapReason")
        }
        googleMap.A {
            // Gesture or API-animation moves end any location tracking and report both the camera
            // position and the visible bounds.
            if (lastMapReason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE ||
                lastMapReason == GoogleMap.OnCameraMoveStartedListener.REASON_API_ANIMATION
            ) {
                userLocationDelegate.stopTracking()
                val position = googleMap.cameraPosition
                val bounds = googleMap.projection
                    .visibleRegion.latLngBounds
                onMapChange(position, bounds)
            }

            // Moves made by the app are reported only while the position is locked, and without a
            // camera position, so the results follow the tracked location.
            if (lastMapReason == GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION &&
                mapViewModel.isPositionLocked()
            ) {
                val bounds = googleMap.projection.visibleRegion.latLngBounds
                onMapChange(null, bounds)
            }
        }
        userLocationDelegate.setupMap(googleMap)
        googleMap.uiSettings.isMyLocationButtonEnabled = false
        googleMap.uiSettings.isMapToolbarEnabled = false
        // The built-in location button and map toolbar are turned off so that they do not overlap
        // this fragment's own controls.
        googleMap.setPadding(0, 0, 0, 0)
    }

    /**
     * A tap on empty map closes an open sheet and deselects its marker; while the sheet is closed
     * the tap is ignored.
     */
    private fun handleMapClick() {
        getMapAsync {
            if (isBottomSheetOpen()) {
                deselectMarker(activeMarker)
                closeBottomSheet()
            }
        }
    }

    private val isViewSelected: Boolean
        get() {
            return isSelected
        }

    private fun observeViewModelEvents() {
        // Both observers use viewLifecycleOwner, so events arrive only while the binding exists
        // and stop when the view is destroyed.
        mapViewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is Event.Spinner -> if (event.visible) showSpinner() else hideSpinner()
                is Event.MarkerTiles -> {
                    // Plain tile updates pass no bounding box and no animation, so the camera
                    // stays where it is; only this branch updates the draw-mode result count.
                    renderTiles(
                        event.markerTilesUrl,
                        event.locationTilesUrl,
                        boundingBox = null,
                        animate = false,
                        totalEntries = event.totalEntries
                    )
                    drawModeDelegate.updateResultCount(event.totalEntries)
                }
                is Event.MarkerTilesWithBounds -> {
                    renderTiles(
                        event.markerTilesUrl,
                        event.locationTilesUrl,
                        event.boundingBox,
                        event.animate,
                        event.totalEntries
                    )
                }
                is Event.Markers -> {
                    renderMarkers(
                        event.resultItems,
                        event.mapSymbol,
                        event.locationTilesUrl,
                        event.newSearch,
                        event.boundingBox,
                        event.animate
                    )
                }
                is Event.ResetDrawModeCount -> drawModeDelegate.updateResultCount(0)
                is Event.LocationBoxedSearch -> renderLocationBoxedSearch()
                is Event.SearchTypeChanged -> onSearchTypeChanged(event.searchType)
                is Event.ClearDrawModeSelection -> drawModeDelegate.clearSelection()
                is Event.ClearMap -> clearMap()
                is Event.DrawPolygons -> drawPolygons()
                is Event.ExitDrawMode -> exitDrawMode()
                is Event.SetDrawMode -> setDrawMode(event.enabled)
                is Event.UserPositionToggle -> userPositionToggle()
                Event.DeselectMarker -> deselectMarker(activeMarker)
            }
        }

        mapViewModel.bottomSheetEvents.observe(viewLifecycleOwner) { event ->
            when (event) {
                is BottomSheetEvent.UpdatePropertyMapItem ->
                    updatePropertyMapItem(event.items)
            }
        }
    }

    /**
     * Deselects the previous marker first. A tap on a temporary draw-mode marker goes to the draw
     * delegate and consumes the tap without becoming the active marker.
     */
    private fun onMapMarkerSelected(marker: Marker) : Boolean {
        deselectMarker(activeMarker)
        mapViewModel.tempMarkers.forEach {
            if (it == marker) {
                drawModeDelegate.onTempMarkerClick(marker)
                return true
            }
        }
        drawPropertyMapItem(marker)
        drawSelectMarker(marker)
        activeMarker = marker

        // Any other marker becomes active, which stops onMapChange from searching while it is
        // selected; returning false on small layouts leaves the map's default marker handling in
        // place.
        return resources.getBoolean(R.bool.is_large_map)
    }

    /**
     * Buttons are updated before the search, which runs a filter search over the padded visible
     * area without zooming to fit.
     */
    private fun onSearchTypeChanged(searchType: SearchType) {
        updateToolbarButtonsVisibility(searchType)
        getMapAsync { googleMap ->
            val boundingBox = googleMap.projection.visibleRegion.latLngBounds
            val box = createBoundingBox(boundingBox)
            mapViewModel.search(
                box,
                isFilterSearch = true,
                isLocationBoxedSearch = false,
                isAppStartup = false,
                zoomToFit = false
            )
        }
    }

    override val position: Int
        get() = -1

    /**
     * Clearing activeMarker lets camera changes trigger searches again once the markers are gone.
     */
    private fun removeMarkers() {
        activeMarker = null
        for (marker in markers) {
            marker?.g()
        }
        markers.clear()
    }

    /**
     * Both fields are nulled after removal, so the enable methods cannot later reuse an overlay
     * that has been taken off the map.
     */
    private fun removeOverlays() {
        if (mMarkerTileOverlay != null) {
            mMarkerTileOverlay?.remove()
            mMarkerTileOverlay = null
        }
        if (mLocationTileOverlay != null) {
            mLocationTileOverlay?.remove()
            mLocationTileOverlay = null
        }
    }

    /**
     * Like onSearchTypeChanged's search, but location-boxed and with zoomToFit set, so the view
     * model may move the camera to fit the results.
     */
    private fun renderLocationBoxedSearch() {
        getMapAsync { googleMap ->
            val boundingBox = googleMap.projection.visibleRegion.latLngBounds
            val box = createBoundingBox(boundingBox)
            mapViewModel.search(
                box,
                isFilterSearch = true,
                isLocationBoxedSearch = true,
                isAppStartup = false,
                zoomToFit = true
            )
        }
    }

    private fun renderMarkers(
        resultItems: LinkedHashSet<ListingItem>,
        mapSymbol: Int,
        locationTilesURL: String,
        newSearch: Boolean,
        boundingBox: ArrayList<Double>?,
        animate: Boolean
    ) {
        // Only a new search drops the existing markers; otherwise the new items are drawn next to
        // them. The marker tiles are hidden while individual markers are shown, and the location
        // tiles stay on.
        getMapAsync { googleMap ->
            if (newSearch) {
                removeMarkers()
            }
            disableTiles()
            drawMarkers(resultItems, mapSymbol)
            drawPolygons()

            enableLocationTiles(locationTilesURL, googleMap)

            // The camera moves only when the event asks for animation and carries a box.
            if (animate && boundingBox != null) {
                animateCameraToBoundingBox(boundingBox)
            }
        }
    }

    private fun renderTiles(
        markerTilesURL: String,
        locationTilesURL: String,
        boundingBox: ArrayList<Double>?,
        animate: Boolean,
        totalEntries: Int
    ) {
        // The tile path always removes individual markers. The order of the next calls matters:
        // enableMarkerTiles may clear the location overlay, and enableLocationTiles then restores
        // it.
        getMapAsync { googleMap ->
            removeMarkers()
            enableMarkerTiles(markerTilesURL, googleMap)
            drawPolygons()

            enableLocationTiles(locationTilesURL, googleMap)

            if (animate && boundingBox != null) {
                animateCameraToBoundingBox(boundingBox)
            }
        }
    }

    private fun saveSearchClicked() {
        mapViewModel.savedSearchClicked()
        // Logged-in users go to save the current listing search; everyone else goes to login
        // first.
        if (mapViewModel.user.isLoggedIn) {
            navigationDelegate.navigateToSaveSearch(mapViewModel.listingSearch)
        } else {
            navigationDelegate.navigateToLogin()
        }
    }

    /**
     * The view model records the selection before the UI reacts, and the result is returned to the
     * map's marker click listener.
     */
    private fun selectMapMarker(marker: Marker):Boolean {
        mapViewModel.selectMapMarker(marker)
        return onMapMarkerSelected(marker)
    }

    private fun setDrawMode(enabled: Boolean) {
        getMapAsync { googleMap ->
            drawModeDelegate.setDrawMode(
                googleMap,
                enabled
            )
        }
    }

    private fun shouldOnlyRedraw(bounds: LatLngBounds) =
        mapViewModel.shouldOnlyRedraw(bounds)

    fun showSpinner() {
        binding.loadingLayout.progressBar.visibility = View.VISIBLE
    }

    private fun updatePropertyMapItem(items: List<ListItem>) {
        // Does nothing if the adapter is not yet created; otherwise the pager's content is
        // replaced, not appended.
        val adapter = propertyListAdapter ?: return

        adapter.clear()
        adapter.addItems(items, false)
    }

    private fun updateToolbarButtonsVisibility(searchType: SearchType) {
        // Upcoming searches hide both the draw button and the save-search button, and any other
        // type shows them; the draw button is optional in the layout.
        val isUpcoming = searchType == SearchType.Upcoming

        val visibility = if (isUpcoming) View.GONE else View.VISIBLE

        binding.drawButton?.visibility = visibility
        binding.toolbar.saveSearchButton.visibility = visibility
    }

    private fun userPositionToggle() {
        getMapAsync { googleMap ->
            if (!mapViewModel.isPositionLocked()) {
                userLocationDelegate.startTracking(googleMap, isBottomSheetOpen())
            } else {
                userLocationDelegate.stopTracking()
                val boundingBox = googleMap.projection.visibleRegion.latLngBounds
                val box = createBoundingBox(boundingBox)
                mapViewModel.search(
                    box,
                    isFilterSearch = false,
                    isLocationBoxedSearch = false,
                    isAppStartup = false,
                    zoomToFit = false,
                    searchType = SearchResultEvent.SearchType.MAP_AREA
                )
            }
        }
    }

    /**
     * Callers must check this before touching the view, since binding throws while _binding is
     * null.
     */
    override val isReady: Boolean get() = _binding != null && isAdded

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A null result intent is ignored; otherwise the listing search from the
        // "LISTING_SEARCH_EXTRA" extra, which may itself be null, resets the results.
        data?.let {
            mapViewModel.resetSearchResultsOnNewSearchFilter(
                it.getParcelableExtra<ListingSearch>("LISTING_SEARCH_EXTRA")
            )
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Returns true when the back press was handled here: an open sheet is closed first, then draw
     * mode gets the press; otherwise false is returned.
     */
    override fun onBackPressed() = when {
        isBottomSheetOpen() -> {
            closeBottomSheet()
            true
        }
        mapViewModel.mapMode == MAP_MODE_DRAW -> {
            drawModeDelegate.onBackPressed()
            true
        }
        else -> false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Saved state takes precedence over the arguments, and the flag defaults to false when
        // neither has it.
        createdDuringStartup = savedInstanceState?.getBoolean(CREATED_DURING_STARTUP_KEY)
            ?: arguments?.getBoolean(CREATED_DURING_STARTUP_KEY) ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SearchResultMapBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Needs the binding, so it can only be called while the view exists.
     */
    override fun onDefaultError(error: String) {
        Snackbar.make(
            binding.mapLayout.coordinatorLayout,
            error,
            Snackbar.LENGTH_LONG
        ).W()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun <T : ListItem> onItemClick(item: T, adapterPosition: Int) {
        // Only listing items react; SingleClickHandler wraps the handling of the click before the
        // view model records it and navigation opens the listing.
        SingleClickHandler.handle {
            if (item is ListingItem) {
                mapViewModel.onPropertyDetailsClick(item, adapterPosition)
                navigationDelegate.navigateToListing(item.id)
            }
        }
    }

    /**
     * In draw mode only the drawn area is updated. Otherwise nothing happens while a marker is
     * active, and the view model decides between redrawing tiles, a new map-area search over the
     * padded bounds, or nothing at all.
     */
    override fun onMapChange(cameraPosition: CameraPosition?, bounds: LatLngBounds) {
        if (mapViewModel.mapMode == MAP_MODE_DRAW) {
            mapViewModel.onDrawAreaUpdated()
        } else if (activeMarker == null) {
            val doRedraw = shouldOnlyRedraw(bounds)
            when (doRedraw) {
                MapRedrawState.REDRAW_TILES -> mapViewModel.redrawTiles()
                MapRedrawState.REDRAW_REFRESH -> {
                    val box: List<LatLng> = createBoundingBox(bounds)
                    mapViewModel.search(
                        box,
                        isFilterSearch = false,
                        isLocationBoxedSearch = false,
                        isAppStartup = false,
                        zoomToFit = false,
                        searchType = SearchResultEvent.SearchType.MAP_AREA
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * Only a changed search is applied; a copy is stored as the filter, and the same positional
     * flag order as the named calls is used, with location-boxed set only when the location
     * changed.
     */
    fun onMapSelected(listingSearch: ListingSearch) {
        val oldListingSearch = mapViewModel.listingSearch
        if (oldListingSearch != listingSearch) {
            val newListingSearch = listingSearch.copy()
            mapViewModel.setSearchFilter(newListingSearch)
            mapViewModel.search(
                null,
                true,
                oldListingSearch.locationChanged(listingSearch),
                true,
                false
            )
        }
    }

    /**
     * Tracking is paused in onPause and resumed in onResume, but only while the position is
     * locked.
     */
    override fun onPause() {
        super.onPause()
        if (mapViewModel.isPositionLocked()) {
            userLocationDelegate.pauseTracking()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        userLocationDelegate.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        if (mapViewModel.isPositionLocked()) {
            getMapAsync { googleMap ->
                userLocationDelegate.resumeTracking(googleMap, isBottomSheetOpen())
            }
        }
        bottomSheetDelegate.onResume(bottomSheetBehavior)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes false so that a recreated fragment counts as not created during startup and runs
        // the extra search in onViewCreated.
        outState.putBoolean(CREATED_DURING_STARTUP_KEY, false)
    }

    override fun onServiceUnavailableError() {
        (activity as? ServiceUnavailableHandler)?.onServiceUnavailableError()
    }

    /**
     * Tracking stops on every stop, whether or not the position is locked.
     */
    override fun onStop() {
        super.onStop()
        userLocationDelegate.stopTracking()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observers are registered first, so events from the first search are not missed; that
        // search runs only after initMap has set up the listeners.
        observeViewModelEvents()

        getMapAsync { googleMap ->
            initMap(googleMap)

            mapViewModel.search(
                box = null,
                isFilterSearch = true,
                isLocationBoxedSearch = true,
                isAppStartup = true,
                zoomToFit = false
            )
        }

        // The pager views are looked up and the adapter is created before initBottomSheet, which
        // hands propertyMapItemViewPager to the bottom-sheet delegate.
        viewpagerContainer = view.findViewById(R.id.property_map_item_viewpager_container)
        propertyMapItemViewPager = view.findViewById(R.id.property_map_item_pager)
        propertyMapItemViewPager?.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        propertyMapItemViewPagerIndicator = view.findViewById(R.id.property_map_item_pager_indicator)
        initAdapter()

        binding.toolbar.let { toolbar ->
            toolbar.mapSettingsButton.setOnClickListener {
                ErrorLogger.log(
                    "Calling showMapBottomSheet with mapType=${user.mapType}, mapSymbol=${user.mapSymbol}"
                )
                activity?.showMapBottomSheet(
                    user.mapType,
                    user.mapSymbol
                ) { (option: MapOption, value: Int) ->
                    if (option is MapTypeOption) {
                        setMapMode(value)
                        MapTypeOption.fromMapTypeInt(value)?.let {
                            mapViewModel.setMapType(it.ordinal)
                        } ?: ErrorLogger.warn("Unexpected mapType value $value")
                    } else if (option is MapSymbolOption) {
                        mapViewModel.setMapSymbol(option.ordinal)
                        user.mapSymbol = value
                        updateViewWithMapSymbol()
                    }
                }
            }
            toolbar.listButton.setOnClickListener { changeToList() }
            toolbar.saveSearchButton.setOnClickListener { saveSearchClicked() }

            binding.drawButton?.let {
                it.setOnClickListener { enterDrawMode() }
            }
        }

        // The bottom sheet and the delegates are bound after the toolbar setup, and the callback
        // is told that the fragment is ready only after that.
        initBottomSheet(binding)
        appBarLayoutDelegate.bindViews(binding)
        drawModeDelegate.bindViews(
            binding,
        )
        userLocationDelegate.bindViews(binding)

        callback?.onFragmentReady(this)

        // When the fragment was not created during startup, a search with the same flags as the
        // map-ready one is started at once, without waiting for the map.
        if (!createdDuringStartup) {
            mapViewModel.search(
                null,
                true,
                true,
                true,
                false
            )
        }
    }

    /**
     * Only the for-sale and upcoming destinations send a screen view; the saved-listings
     * destination and any other destination send none.
     */
    override fun trackScreenView() {
        if (destination == CommonMapFragment.Destination.ForSaleMapDestination) {
            mapViewModel.trackGa4ScreenView(SearchResultType.FOR_SALE)
        } else if (destination == CommonMapFragment.Destination.SavedListingsMapDestination) {
            // No screen views on for Saved
        } else if (destination == CommonMapFragment.Destination.UpcomingMapDestination) {
            mapViewModel.trackGa4ScreenView(SearchResultType.UPCOMING)
        }
    }

    /**
     * Applies the user's stored map type once the map is available.
     */
    fun updateMapSettings() {
        getMapAsync { googleMap ->
            googleMap.setMapType(mapType(mapViewModel.user.mapType))
        }
    }

    /**
     * Passes the view model user's symbol to the superclass overload, which redraws the view with
     * it.
     */
    fun updateViewWithMapSymbol() {
        super.updateViewWithMapSymbol(mapViewModel.user.mapSymbol)
    }
}
