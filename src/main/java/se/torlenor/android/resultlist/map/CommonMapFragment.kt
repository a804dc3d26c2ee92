/*
 * Hosts a map screen that shows listings as markers and lets the user page through the listings
 * behind a tapped marker in a bottom sheet or view pager. onCreate attaches the map fragment.
 * getMapAsync queues callers until the map has loaded, and onMapLoaded then releases them.
 * drawMarkers turns listings into marker options off the main thread, attaches each marker with a
 * MarkerMetaV2 tag, and later calls read that tag to restyle or select markers. Favourite toggles
 * made while logged out go through a login screen and are retried in onActivityResult.
 */
package se.torlenor.android.resultlist.map

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import mapstyle.applyMapStyle
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import res.R
import se.torlenor.android.domain.models.ListItem
import listitems.ListingItem
import se.torlenor.android.account.Ga4TrackingAuthenticateOrigin
import se.torlenor.android.account.v2.LoginSelectionActivity
import se.torlenor.android.christmas.ChristmasViewModel
import se.torlenor.android.common.analytics.ga4.type.Ga4Screen
import se.torlenor.android.common.extensions.dtos.isNewConstruction
import se.torlenor.android.core.config.RemoteConfigManager
import se.torlenor.android.core.config.User
import se.torlenor.android.core.models.MarkerMetaV2
import se.torlenor.android.favorite.FavoriteViewModelV2
import se.torlenor.android.resultlist.map.view.getNeighbouringProperties
import se.torlenor.android.property.list.PropertyListAdapter
import mapmarkers.PropertyIconFactoryFactory
import mapmarkers.PropertyMapMarkerFactory
import callbacks.MapCallbacks

/**
 * Base for the map screens; subclasses supply item clicks, camera changes and screen tracking,
 * plus the views held in the nullable layout fields.
 */
@AndroidEntryPoint
abstract class CommonMapFragment : Hilt_CommonMapFragment(), MapCallbacks {

    /**
     * Fallback container for the pager, shown or hidden directly when no bottomSheetBehavior is
     * set.
     */
    var viewpagerContainer: LinearLayout? = null

    var bottomSheetLayout: LinearLayout? = null

    var propertyMapItemViewPager: ViewPager2? = null

    /**
     * When null, closeBottomSheet and isBottomSheetOpen fall back to the visibility of
     * viewpagerContainer.
     */
    var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    var propertyListAdapter: PropertyListAdapter? = null
    /**
     * Every marker added by drawMarkers, each tagged with its MarkerMetaV2, so
     * updateViewWithMapSymbol can restyle them in place.
     */
    var markers = arrayListOf<Marker>()
    /**
     * Set by drawSelectMarker and cleared by deselectMarker, only when the marker carries a
     * MarkerMetaV2 tag.
     */
    var activeMarker: Marker? = null

    var propertyMapItemViewPagerIndicator: TabLayout? = null
    /**
     * Kept so a new drawMarkers call can cancel a build that is still running.
     */
    private var drawMarkersJob: Job? = null
    private var mapFragment: SupportMapFragment? = null
    /**
     * Stays null until onMapLoaded runs, so a null value means the map has not finished loading
     * yet.
     */
    internal var googleMap: GoogleMap? = null
    /**
     * Callers that asked for the map before it loaded; onMapLoaded drains this list.
     */
    private val onMapReadyCallbacks: MutableList<OnMapReadyCallback> = mutableListOf()

    @Inject
    lateinit var propertyIconFactoryFactory: PropertyIconFactoryFactory

    @Inject
    lateinit var remoteConfigManager: RemoteConfigManager

    @Inject
    lateinit var user: User

    /**
     * Ties each map screen to the analytics screen reported when a favourite is toggled.
     */
    sealed class Destination(val screen: Ga4Screen) {
        object ForSaleMapDestination : Destination(Ga4Screen.FOR_SALE_MAP)
        object UpcomingMapDestination : Destination(Ga4Screen.UPCOMING_MAP)
        object SavedListingsMapDestination : Destination(Ga4Screen.SAVED_LISTINGS_MAP)
    }

    abstract override fun onItemClick(listItem: ListItem, pos: Int)

    abstract fun onMapChange(cameraPosition: CameraPosition?, bounds: LatLngBounds)

    abstract override fun trackScreenView()
    lateinit var propertyMapMarkerFactory: PropertyMapMarkerFactory
    /**
     * Defaults to the for-sale map; its screen is passed to favourite tracking in toggleFavorite.
     */
    var destination: Destination = Destination.ForSaleMapDestination
    private val favoriteViewModel: FavoriteViewModelV2 by viewModels()
    private val christmasViewModel: ChristmasViewModel by viewModels()

    /**
     * Builds the marker factory before any marker is drawn, then creates the map with the user's
     * stored map type, passed through mapType, and a fixed start camera at zoom 5.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        propertyMapMarkerFactory =
            propertyIconFactoryFactory.create(useDragon = false)
        val mapOptions = GoogleMapOptions()
        val pos =
            CameraPosition.Builder().target(LatLng(62.3875, 16.325556)).zoom(5f).build()
        mapOptions.mapType(mapType(user.getMapType()))
            .z(true)
            .h1(true)
            .n1(false)
            .k1(true)
            .d1(false)
            .camera(pos)
        // The map is added to the container R.id.top_content under a fixed tag, so a second add
        // would stack another map fragment on the same container; a recreated screen reuses the
        // restored one.
        mapFragment = savedInstanceState?.let { fragmentManager?.findFragmentByTag("mapSavedProperties") as SupportMapFragment? }
        // A restored map fragment is reused, so no second transaction is made.
        if (mapFragment != null) return
        mapFragment = SupportMapFragment.newInstance(mapOptions)
        mapFragment?.let { fragment ->
            fragmentManager
                ?.beginTransaction()
                ?.add(R.id.top_content, fragment, "mapSavedProperties")
                ?.commit()
        }
    }

    /**
     * Synchronized so a caller cannot be added while onMapLoaded is still draining the queue. With
     * a loaded map the callback runs at once. The first caller before load starts the single map
     * request, and later callers are only queued.
     */
    @Synchronized
    fun getMapAsync(onMapReadyCallback: OnMapReadyCallback) {
        if (googleMap != null) {
            if (isReady) {
                googleMap?.let {
                    it.applyMapStyle(requireContext())
                    onMapReadyCallback.onMapReady(it)
                }
            }
        } else if (onMapReadyCallbacks.isEmpty()) {
            onMapReadyCallbacks.add(onMapReadyCallback)
            // The style is applied as soon as the map object exists, but queued callbacks wait for
            // the map's loaded event.
            mapFragment?.getMapAsync {
                it.applyMapStyle(requireContext())
                it.setOnMapLoadedCallback {
                    onMapLoaded(it)
                }
            }
        } else {
            onMapReadyCallbacks.add(onMapReadyCallback)
        }
    }

    /**
     * Stores the map, then hands it to every queued callback and empties the queue, provided
     * isReady holds.
     */
    private fun onMapLoaded(googleMap: GoogleMap) {
        this.googleMap = googleMap
        if (isReady) {
            for (callback in onMapReadyCallbacks) {
                callback.onMapReady(googleMap)
            }
            onMapReadyCallbacks.clear()
        }
    }

    /**
     * When the login flow returns under request code 308, the favourite that was parked in the
     * view model is read back and toggled without tracking. Both result codes 1 and 500 do the
     * same retry.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Retry the pending favourite toggle after returning from the login screen
        if (requestCode == 308) {
            when (resultCode) {
                1 -> {
                    val item = (favoriteViewModel.getAbstractPropertyItems()
                        .getValue() as ListingItem?)
                    if (item != null) {
                        toggleFavorite(item, false)
                    }
                }

                500 -> {
                    val item = (favoriteViewModel.getAbstractPropertyItems().value as ListingItem?)
                    if (item != null) {
                        toggleFavorite(item, false)
                    }
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * A logged-out user has the item stored in the view model first, so onActivityResult can find
     * it after login. Logged-in users toggle the item directly.
     */
    private fun toggleFavorite(item: ListingItem, trackEvent: Boolean) {
        if (trackEvent) {
            favoriteViewModel.trackScreen(!item.isSaved, screen = destination.screen)
        }

        if (!favoriteViewModel.getIsUserLoggedIn()) {
            favoriteViewModel.updatePropertyItem(item)
            activity?.let { activity ->
                startActivityForResult(
                    LoginSelectionActivity.createIntent(activity, Ga4TrackingAuthenticateOrigin.MAP_FOR_SALE_SAVE_LISTING),
                    308
                )
            }
        } else {
            favoriteViewModel.togglePropertyItem(item, trackEvent)
        }
    }

    /**
     * The pager starts with an empty list that drawPropertyMapItem fills later. It needs
     * propertyMapItemViewPager to be set, or nothing is attached. The empty page transformer and
     * tab configurator leave paging and dots at their defaults.
     */
    fun initAdapter() {
        val items = ArrayList<ListItem>()
        propertyListAdapter = PropertyListAdapter(
            activity = this,
            isMapItem = true,
            items = items,
            onClickTracking = { },
            onFavouriteClick = { item ->
                toggleFavorite(item, true)
            },
            user = user,
            showUpcomingBrokerLabel = remoteConfigManager.showUpcomingBrokerLabel()
        )
        propertyMapItemViewPager?.let { viewPager ->
            viewPager.adapter = propertyListAdapter
            viewPager.setPageTransformer { _, _ -> }
            propertyMapItemViewPagerIndicator?.let {
                TabLayoutMediator(it, viewPager) { _, _ -> }.attach()
            }
        }
    }

    /**
     * Replaces the pager contents with the listings of one marker and resets the indicator to the
     * first tab. The indicator shows only for more than one item, for example 3 listings show the
     * dots and 1 hides them.
     */
    fun drawPropertyMapItem(items: List<ListItem>) {
        viewpagerContainer?.visibility = View.VISIBLE
        propertyListAdapter?.let {
            it.clear()
            // notify is false, so invalidate below is what redraws the pager with the new items.
            it.addItems(items, notify = false)
            propertyMapItemViewPager?.invalidate()
            propertyMapItemViewPagerIndicator?.getTabAt(0)?.select()
        }

        if (items.size > 1) {
            propertyMapItemViewPagerIndicator?.visibility = View.VISIBLE
        } else {
            propertyMapItemViewPagerIndicator?.visibility = View.GONE
        }
        propertyMapItemViewPager?.viewTreeObserver?.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {

            // Runs once after the pager lays out the new items, then removes itself. A sheet that
            // is hidden or already expanded is re-laid out and expanded so it fits the new
            // content. Any other state is left as it is.
            override fun onGlobalLayout() {
                val behavior = bottomSheetBehavior
                behavior?.let {
                    if (it.state == BottomSheetBehavior.STATE_HIDDEN || it.state == BottomSheetBehavior.STATE_EXPANDED) {
                        bottomSheetLayout?.requestLayout()
                        it.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
                propertyMapItemViewPager?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * Relabels every drawn marker for a newly chosen symbol without rebuilding markers. items[0]
     * is the marker's own listing, because drawMarkers puts it first. The new text is stored back
     * into the tag so later select and deselect calls use it.
     */
    fun updateViewWithMapSymbol(mapSymbol: Int) {
        for (marker1 in markers) {
            marker1.tag?.run {
                if (this is MarkerMetaV2) {
                    text = createInfoLabelText(items[0], mapSymbol)
                    marker1.setIcon(
                        propertyMapMarkerFactory.createIcon(
                            housingForm,
                            text,
                            items.size,
                            containsSavedProperty,
                            isNewConstruction,
                            christmasViewModel.isChristmasThemeEnabled()
                        )
                    )
                    marker1.setAnchor(ANCHOR_X_COORDINATE, ANCHOR_Y_COORDINATE)
                }
            }
        }
    }

    /**
     * Null until the map has loaded.
     */
    val mapMode: Int?
        get() = googleMap?.mapType

    fun setMapMode(mapMode: Int) {
        googleMap?.mapType = mapMode
    }

    /**
     * Maps the stored preference to the opposite type: MAP_TYPE_NORMAL gives MAP_TYPE_HYBRID, and
     * any other value, hybrid included, gives MAP_TYPE_NORMAL.
     */
    fun mapType(mode: Int): Int =
        if (mode == GoogleMap.MAP_TYPE_NORMAL) GoogleMap.MAP_TYPE_HYBRID
        else GoogleMap.MAP_TYPE_NORMAL

    /**
     * Only the most recent call finishes, because any earlier build still running is cancelled
     * first. Icons and labels are computed on the IO dispatcher, and markers are added to the map
     * on the main thread.
     */
    fun drawMarkers(
        markersToRender: LinkedHashSet<ListingItem>,
        mapSymbol: Int
    ) {
        drawMarkersJob?.cancel()
        drawMarkersJob = lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                val markerOptions = ArrayList<MarkerOptions>()
                val markerMeta = ArrayList<MarkerMetaV2>()

                // Sold and upcoming listings get no marker of their own. Each remaining listing is
                // grouped with the neighbours found for its index, and the marker is flagged as
                // saved if any listing in that group is saved.
                markersToRender.forEachIndexed { index, item ->
                    if (!item.isSold && !item.isUpcoming) {
                        val neighbours =
                            item.getNeighbouringProperties(markersToRender, index).toMutableList()
                        val containsSavedProperty: Boolean
                        val items: MutableList<ListingItem> = ArrayList()
                        // The listing itself goes to index 0, which updateViewWithMapSymbol relies
                        // on. The icon count is the group size, for example 2 neighbours give a
                        // count of 3.
                        neighbours.add(0, item)
                        containsSavedProperty = neighbours.any { it.isSaved }
                        for (listingItem: ListingItem in neighbours) {
                            items.add(listingItem)
                        }
                        val text = createInfoLabelText(item, mapSymbol)
                        val icon = propertyMapMarkerFactory.createIcon(
                            item.housingForm,
                            text,
                            neighbours.size,
                            containsSavedProperty,
                            item.labels.isNewConstruction,
                            christmasViewModel.isChristmasThemeEnabled()
                        )
                        // A listing without a location adds neither options nor metadata. This
                        // keeps markerOptions and markerMeta the same length and matched by index
                        // for the main-thread loop.
                        item.location?.run {
                            markerOptions.add(
                                MarkerOptions()
                                    .icon(icon)
                                    .m1(true)
                                    .anchor(ANCHOR_X_COORDINATE, ANCHOR_Y_COORDINATE)
                                    .position(
                                        LatLng(
                                            latitude,
                                            longitude
                                        )
                                    )
                            )
                            markerMeta.add(
                                MarkerMetaV2(
                                    items = items,
                                    housingForm = item.housingForm,
                                    text = text,
                                    containsSavedProperty = containsSavedProperty
                                )
                            )
                        }
                    }
                }
                // If the map is still null, addMarker is skipped, and those markers are neither
                // tagged nor added to markers.
                withContext(Dispatchers.Main) {
                    for (i in markerOptions.indices) {
                        val markerOptionsItem = markerOptions[i]
                        val marker1 = markerMeta[i]

                        val marker = googleMap?.addMarker(markerOptionsItem)
                        marker?.let {
                            it.tag = marker1
                            markers.add(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Chooses the label field by symbol: 0 price, 1 living area, 2 rooms, 3 floor, 4 monthly fee,
     * 5 plot area, 6 construction year. A missing price shows the missing_price string, while
     * other missing fields and unknown symbols give an empty label.
     */
    private fun createInfoLabelText(item: ListingItem, symbol: Int): String {
        val text: String
        text = when (symbol) {
            0 -> {
                item.price ?: resources.getString(res.R.string.missing_price)
            }

            1 -> {
                item.livingArea ?: ""
            }

            2 -> {
                item.rooms ?: ""
            }

            3 -> {
                item.floor ?: ""
            }

            4 -> {
                item.monthlyFee ?: ""
            }

            5 -> {
                item.plotArea ?: ""
            }

            6 -> {
                item.constructionYear ?: ""
            }

            else -> {
                ""
            }
        }
        return text
    }

    /**
     * Swaps in the selected-style icon from the tag's stored text and count, then records the
     * marker as active. A marker without a MarkerMetaV2 tag, or a null marker, changes nothing.
     */
    fun drawSelectMarker(marker: Marker?) {
        val objectTag: Any? = marker?.tag
        val markerMetaV2: MarkerMetaV2? =
            if (objectTag is MarkerMetaV2) {
                objectTag
            } else {
                null
            }

        if (markerMetaV2 != null) {
            marker?.setIcon(
                propertyMapMarkerFactory.createSelectedIcon(
                    markerMetaV2.housingForm,
                    markerMetaV2.text,
                    markerMetaV2.items.size,
                    markerMetaV2.containsSavedProperty,
                    christmasViewModel.isChristmasThemeEnabled()
                )
            )
            marker?.setAnchor(ANCHOR_X_COORDINATE, ANCHOR_Y_COORDINATE)
            activeMarker = marker
        }
    }

    /**
     * Restores the normal icon from the tag data and clears activeMarker. Untagged or null markers
     * are ignored, so activeMarker keeps its value.
     */
    fun deselectMarker(marker: Marker?) {
        val objectTag: Any? = marker?.tag
        val markerMetaV2: MarkerMetaV2? =
            if (objectTag is MarkerMetaV2) {
                objectTag
            } else {
                null
            }
        if (markerMetaV2 != null) {
            marker?.setIcon(
                propertyMapMarkerFactory.createIcon(
                    markerMetaV2.housingForm,
                    markerMetaV2.text,
                    markerMetaV2.items.size,
                    markerMetaV2.containsSavedProperty,
                    markerMetaV2.isNewConstruction,
                    christmasViewModel.isChristmasThemeEnabled()
                )
            )
            marker?.setAnchor(ANCHOR_X_COORDINATE, ANCHOR_Y_COORDINATE)
            activeMarker = null
        }
    }

    /**
     * Hides the sheet through its behavior when one exists, and otherwise hides the pager
     * container.
     */
    fun closeBottomSheet() {
        bottomSheetBehavior?.let { it.state = BottomSheetBehavior.STATE_HIDDEN } ?: run {
            viewpagerContainer?.visibility = View.GONE
        }
    }

    /**
     * True if the sheet is expanded or the container is visible, so either layout style counts as
     * open.
     */
    val isBottomSheetOpen: Boolean
        get() = bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED
            || viewpagerContainer?.visibility == View.VISIBLE

    companion object {
        /**
         * Anchor fractions of the icon image: the marker's map position sits at its bottom edge,
         * one tenth of its width from the left. Every icon set in this file uses this same anchor.
         */
        private const val ANCHOR_X_COORDINATE = 0.1f
        private const val ANCHOR_Y_COORDINATE = 1.0f
    }
}
