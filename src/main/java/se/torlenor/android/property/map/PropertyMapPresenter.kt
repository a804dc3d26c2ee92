/*
 * Backs a map of property search results. A meta search first returns the result count, bounding
 * box and tile URLs. At 50 entries or fewer, a second call fetches the individual properties and
 * the view draws them as markers; above 50 it draws tiles instead. While resumed, the presenter
 * follows the search-filter and search-type streams and keeps a by-id cache of rendered
 * properties, so a saved-state change can redraw the markers from that cache. searchType picks the
 * for-sale or upcoming interactors and decides which list fragment replaces the map when switching
 * to list.
 */
package se.torlenor.android.property.map

import androidx.annotation.VisibleForTesting
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import se.torlenor.android.R
import se.torlenor.android.common.tab.CommonTabFragment
import se.torlenor.android.core.config.User
import se.torlenor.android.core.debug.DebugOptions
import se.torlenor.android.core.models.MarkerMeta
import se.torlenor.android.core.models.Property
import se.torlenor.android.core.models.PropertySearchResult
import se.torlenor.android.core.models.SearchFilter
import se.torlenor.android.core.network.dtos.ListingSearch
import se.torlenor.android.core.presenter.PresenterBase
import se.torlenor.android.domain.deprecated.core.models.PropertySearchResultMeta
import se.torlenor.android.domain.deprecated.core.models.SearchType
import se.torlenor.android.domain.models.ListItem
import se.torlenor.android.main.interactors.GetSearchFilterSubscription
import se.torlenor.android.property.PropertySavedStateChanges
import se.torlenor.android.property.list.PropertyListFragment
import se.torlenor.android.search.MetaSearch
import se.torlenor.android.upcomingproperty.interactor.MetaSearchUpcomingProperties
import se.torlenor.android.upcomingproperty.interactor.SearchTypeChangeSubscription
import se.torlenor.android.upcomingproperty.interactor.SearchUpcomingPropertiesOnMap
import se.torlenor.android.v2.resultlist.forsale.ForSaleListFragment
import se.torlenor.android.v2.resultlist.upcoming.UpcomingListFragment

/**
 * Presenter for MapView. Both search paths start from performSearch or mapMetaSearch, and each
 * stores its meta result in lastMetaSearchResult, which later bounds checks and tracking calls
 * read.
 */
class PropertyMapPresenter @Inject constructor(private val metaSearch: MetaSearch, private val metaSearchUpcoming: MetaSearchUpcomingProperties, private val searchPropertiesOnMap: SearchPropertiesOnMap, private val searchUpcomingPropertiesOnMap: SearchUpcomingPropertiesOnMap, private val propertyMapTracker: PropertyMapTracker, private val getSearchFilterSubscription: GetSearchFilterSubscription, private val searchTypeChangeSubscription: SearchTypeChangeSubscription, private val propertySavedStateChanges: PropertySavedStateChanges, private val user: User, private val debugOptions: DebugOptions) : PresenterBase<MapView>() {

    /**
     * Held separately so subscribeToSearchFilterChanges and onPause can dispose this stream alone;
     * the same applies to the search-type stream below.
     */
    private var searchFilterDisposable: Disposable? = null
    private var searchTypeDisposable: Disposable? = null
    /**
     * Only the marker fetch from searchAllProperties or searchAllUpcomingProperties is stored
     * here. A new fetch disposes the previous one, so a slow older fetch cannot draw markers after
     * a newer one.
     */
    private var searchDisposable: Disposable? = null
    /**
     * Cleared by exitDrawMode and by resetSearchResultsOnNewSearchFilter; while it is null,
     * shouldOnlyRedraw returns 0.
     */
    var lastMetaSearchResult: PropertySearchResultMeta? = null

    /**
     * Viewport from the previous shouldOnlyRedraw call; every branch of that method overwrites it.
     */
    private var lastBounds: LatLngBounds? = null
    /**
     * Items of the last marker whose tag was a MarkerMeta. A saved-state change passes them back
     * to the view so that marker's details refresh.
     */
    private var selectedMarkerItems: List<ListItem>? = null

    /**
     * Stays null until the first search-type emission. Every check below compares against Upcoming
     * only, so null follows the for-sale path.
     */
    @VisibleForTesting
    var searchType: SearchType? = null

    /**
     * Keyed by propertyId. Holds what the current markers show; it is cleared whenever tiles
     * replace markers.
     */
    private val cachedProperties = HashMap<String, Property>()

    // Create null object SearchFilter
    private var searchFilter = SearchFilter(ListingSearch(), "", false)
    /**
     * Always reads the current searchFilter, so it reflects any later applySearchFilter or
     * setSearchFilter.
     */
    val listingSearch: ListingSearch
        get() = searchFilter.listingSearch

    /**
     * True only when all four corners of searchBounds fall inside mapBounds. For example, map
     * NE(60,20)/SW(58,16) with search NE(59,19)/SW(58.5,17) gives true.
     */
    private fun containsBounds(mapBounds: LatLngBounds, searchBounds: LatLngBounds): Boolean {
        val coords = ArrayList<LatLng>()

        coords.add(LatLng(searchBounds.northeast.latitude, searchBounds.northeast.longitude))
        coords.add(LatLng(searchBounds.southwest.latitude, searchBounds.northeast.longitude))
        coords.add(LatLng(searchBounds.southwest.latitude, searchBounds.southwest.longitude))
        coords.add(LatLng(searchBounds.northeast.latitude, searchBounds.southwest.longitude))

        for (c in coords) {
            if (!mapBounds.contains(c)) {
                return false
            }
        }
        return true
    }

    /**
     * Replaces the filter and tells the view. A search is tracked only when the map tab is
     * selected, and a null searchType is tracked under the for-sale label.
     */
    private fun applySearchFilter(filter: SearchFilter) {
        searchFilter = filter
        view?.onFilterUpdated()
        if (view?.isSelected() == true) {
            val tab = when(searchType) {
                SearchType.ForSale -> "S\u00f6kresultatkarta"
                SearchType.Upcoming -> "Kommandekarta"
                else -> null
            }

            propertyMapTracker.performedSearch(filter.listingSearch, filter.searchMethod, tab ?: "S\u00f6kresultatkarta")
        }
    }

    /**
     * With newSearch, the cache is rebuilt and every result is returned. Otherwise only ids not
     * yet cached are returned and added. For example, with cache {A,B} and result [B,C], it
     * returns [C] and the cache becomes {A,B,C}.
     */
    private fun cacheProperties(result: PropertySearchResult, newSearch: Boolean): List<Property> {
        if (newSearch) {
            cachedProperties.clear()

            for (property in result.properties) {
                cachedProperties.put(property.propertyId, property)
            }
            return result.properties
        } else {
            val newProperties = ArrayList<Property>()
            for (property in result.properties) {
                if (!cachedProperties.containsKey(property.propertyId)) {
                    newProperties.add(property)
                    cachedProperties.put(property.propertyId, property)
                }
            }
            return newProperties
        }
    }

    /**
     * A missing tag is skipped, but a fragment under the tag that is not a CommonTabFragment makes
     * the cast throw. onPause is called by hand because hiding a fragment leaves its lifecycle
     * state unchanged.
     */
    private fun hideMapFragment(fm: FragmentManager, ft: FragmentTransaction) {
        val f = fm.findFragmentByTag("PropertyMapFragment") as CommonTabFragment?
        if (f != null) {
            f.setTabSelected(false)
            ft.hide(f)
            f.onPause()
        }
    }

    /**
     * Entry point when the user finishes drawing an area; the comparison against the current
     * filter happens in updateDrawnListingSearchIfChanged.
     */
    fun drawingFinished(tempListingSearch: ListingSearch) {
        updateDrawnListingSearchIfChanged(tempListingSearch)
    }

    /**
     * Shared body of the public search calls. At 50 entries or fewer, the spinner stays up until
     * the marker fetch in searchAllProperties finishes or fails; above 50, it is hidden right
     * after the tiles are rendered.
     */
    private fun performSearch(boundingBox: List<LatLng>?, listingSearch: ListingSearch, newSearch: Boolean, animate: Boolean, showSpinner: Boolean, shouldSaveSearch: Boolean, trackVisible: Boolean) {
        if (showSpinner && viewIsReady()) {
            view?.showSpinner()
        }

        if (searchType != SearchType.Upcoming) {
            addInteractorDisposable(metaSearch.execute(MetaSearch.RequestValues(listingSearch, boundingBox, shouldSaveSearch), object : PresenterObserver<PropertySearchResult>() {
                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    hideSpinner()
                }

                override fun onNext(result: PropertySearchResult) {
                    super.onNext(result)
                    lastMetaSearchResult = result.searchResultMeta

                    var mapBoundingBox: ArrayList<Double>? = null
                    // A bounding box the meta result flags as invalid is passed on as null, so the
                    // view gets no box to move to.
                    if (result.searchResultMeta.isValidBoundingBox) {
                        mapBoundingBox = result.searchResultMeta.boundingBox
                    }

                    if (result.searchResultMeta.totalEntries <= 50) {
                        searchAllProperties(boundingBox, listingSearch, newSearch, mapBoundingBox, animate)
                    } else {
                        val safeTileUrls = result.searchResultMeta.safeTileUrls
                        // Tiles replace markers, so the cache is emptied and the next non-new
                        // marker search treats every property as new.
                        cachedProperties.clear()
                        if (viewIsReady()) {
                            view?.renderTiles(safeTileUrls.results, safeTileUrls.locations, mapBoundingBox, animate, result.searchResultMeta.totalEntries)
                        }
                        hideSpinner()
                    }

                    // Visibility is tracked only for searchOnFilterChanged calls, and only while
                    // the map tab is selected.
                    if (trackVisible && view?.isSelected() == true)
                    propertyMapTracker.searchResultVisible(lastMetaSearchResult?.totalEntries ?: 0, user.selectedSortingType, listingSearch)
                }
            }))
        } else {
            // Upcoming searches take a parallel path because their meta interactor returns
            // PropertySearchResultMeta directly instead of a full result.
            searchUpcomingProperties(boundingBox, listingSearch, newSearch, animate, shouldSaveSearch, trackVisible)
        }
    }

    fun enterDrawMode() {
        // Do nothing
    }

    /**
     * Dropping the meta result makes the next shouldOnlyRedraw call return 0.
     */
    fun exitDrawMode() {
        lastMetaSearchResult = null
    }

    fun onMapUpdateFinished() {
        // Do nothing
    }

    /**
     * Checks searchType a second time, so upcoming meta results also arrive here and are routed to
     * the upcoming marker fetch.
     */
    private fun searchAllProperties(boundingBox: List<LatLng>?, listingSearch: ListingSearch, newSearch: Boolean, mapBoundingBox: ArrayList<Double>?, animate: Boolean) {
        searchDisposable?.dispose()

        if (searchType == SearchType.Upcoming) {
            searchAllUpcomingProperties(boundingBox, listingSearch, newSearch, mapBoundingBox, animate)
        } else {
            searchDisposable = addInteractorDisposable(searchPropertiesOnMap.execute(SearchPropertiesOnMap.RequestValues(listingSearch, boundingBox), object : PresenterObserver<PropertySearchResult>() {
                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    hideSpinner()
                }

                override fun onNext(result: PropertySearchResult) {
                    super.onNext(result)
                    // Caching happens only when the view is ready. A result that arrives while the
                    // view is not ready is dropped, and its spinner is not hidden here.
                    if (viewIsReady()) {
                        // The LinkedHashSet keeps the order of the returned properties for the
                        // view.
                        val newProperties = LinkedHashSet(cacheProperties(result, newSearch))
                        view?.renderMarkers(newProperties, user.mapIcon, result.searchResultMeta.safeTileUrls.locations, newSearch, mapBoundingBox, animate)
                        hideSpinner()
                    }
                }
            }))
        }
    }

    /**
     * Mirrors the for-sale branch of performSearch, with the same 50-entry threshold and the same
     * rules for bounding box, tiles and tracking.
     */
    private fun searchUpcomingProperties(boundingBox: List<LatLng>?, listingSearch: ListingSearch, newSearch: Boolean, animate: Boolean, shouldSaveSearch: Boolean, trackVisible: Boolean) {
        addInteractorDisposable(metaSearchUpcoming.execute(MetaSearchUpcomingProperties.RequestValues(listingSearch, boundingBox, shouldSaveSearch), object : PresenterObserver<PropertySearchResultMeta>() {
            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                hideSpinner()
            }

            override fun onNext(result: PropertySearchResultMeta) {
                super.onNext(result)
                lastMetaSearchResult = result

                var mapBoundingBox: ArrayList<Double>? = null
                if (result.isValidBoundingBox) {
                    mapBoundingBox = result.boundingBox
                }

                if (result.totalEntries <= 50) {
                    searchAllProperties(boundingBox, listingSearch, newSearch, mapBoundingBox, animate)
                } else {
                    val safeTileUrls = result.safeTileUrls
                    cachedProperties.clear()
                    if (viewIsReady()) {
                        view?.renderTiles(safeTileUrls.results, safeTileUrls.locations, mapBoundingBox, animate, result.totalEntries)
                    }
                    hideSpinner()
                }

                if (trackVisible && view?.isSelected() == true)
                propertyMapTracker.searchResultVisible(lastMetaSearchResult?.totalEntries ?: 0, user.selectedSortingType, listingSearch)
            }
        }))
    }

    /**
     * Returns a new list: it is empty when the tag is null, and the cast throws when the tag is
     * some other type.
     */
    fun getItemsFromMarker(marker: Marker): List<ListItem> {
        val markerMeta = marker.tag as MarkerMeta?
        val items = ArrayList<ListItem>()

        if (markerMeta != null) {
            items.addAll(markerMeta.items)
        }
        return items
    }

    /**
     * Same flow as the for-sale branch of searchAllProperties, but uses the upcoming interactor.
     * The caller has already disposed the previous searchDisposable.
     */
    private fun searchAllUpcomingProperties(boundingBox: List<LatLng>?, listingSearch: ListingSearch, newSearch: Boolean, mapBoundingBox: ArrayList<Double>?, animate: Boolean) {
        searchDisposable = addInteractorDisposable(searchUpcomingPropertiesOnMap.execute(SearchUpcomingPropertiesOnMap.RequestValues(listingSearch, boundingBox), object : PresenterObserver<PropertySearchResult>() {
            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                hideSpinner()
            }

            override fun onNext(result: PropertySearchResult) {
                super.onNext(result)
                if (viewIsReady()) {
                    val newProperties = LinkedHashSet(cacheProperties(result, newSearch))
                    view?.renderMarkers(newProperties, user.mapIcon, result.searchResultMeta.safeTileUrls.locations, newSearch, mapBoundingBox, animate)

                    hideSpinner()
                }
            }
        }))
    }

    /**
     * Every spinner hide goes through this check so that no call reaches a view that is not ready.
     */
    fun hideSpinner() {
        if (viewIsReady()) {
            view?.hideSpinner()
        }
    }

    /**
     * The debug flag picks the list implementation, and both are stored under the same tag. An
     * existing fragment is reused; onResume is called by hand because show does not resume it. The
     * first branch's safe cast does not reuse a fragment of the other type under that tag and adds
     * a new one.
     */
    private fun showPropertyListFragment(fm: FragmentManager, ft: FragmentTransaction, isVisibleToUser: Boolean) {
        if (debugOptions.forSaleListV2) {
            val fragmentByTag = fm.findFragmentByTag("PropertyListFragment")
            val fragment = fragmentByTag as? ForSaleListFragment
            if (fragment != null) {
                fragment.setTabSelected(isVisibleToUser)
                ft.show(fragment)
                fragment.onResume()
            } else {
                val newFragment = ForSaleListFragment()
                // TODO: How do we send alongside listing search without replacing the current?!
                newFragment.setTabSelected(isVisibleToUser)
                ft.add(R.id.root_frame, newFragment, "PropertyListFragment")
            }
        } else {
            val f = fm.findFragmentByTag("PropertyListFragment") as PropertyListFragment?
            if (f != null) {
                f.setTabSelected(isVisibleToUser)
                ft.show(f)
                f.onResume()
            } else {
                val newFragment = PropertyListFragment.newInstanceFromStartup()
                // TODO: How do we send alongside listing search without replacing the current?!
                newFragment.setTabSelected(isVisibleToUser)
                ft.add(R.id.root_frame, newFragment, "PropertyListFragment")
            }
        }
    }

    /**
     * Same reuse-or-add pattern as the for-sale list, with its own tag.
     */
    private fun showUpcomingListFragment(fm: FragmentManager, ft: FragmentTransaction, isVisibleToUser: Boolean) {
        val fragmentByTag = fm.findFragmentByTag("UpcomingListFragment")
        val fragment = fragmentByTag as? UpcomingListFragment
        if (fragment != null) {
            fragment.setTabSelected(isVisibleToUser)
            ft.show(fragment)
            fragment.onResume()
        } else {
            val newFragment = UpcomingListFragment()
            newFragment.setTabSelected(isVisibleToUser)
            ft.add(R.id.root_frame, newFragment, "UpcomingListFragment")
        }
    }

    /**
     * Always draws tiles, whatever the count. No bounding box and no animation are passed, so the
     * camera stays where the user drew. The draw-area loader receives the total entry count.
     */
    private fun renderTilesFromMeta(meta: PropertySearchResultMeta) {
        val safeTileUrls = meta.safeTileUrls
        cachedProperties.clear()
        if (viewIsReady()) {
            view?.renderTiles(safeTileUrls.results, safeTileUrls.locations, null, false, meta.totalEntries)
            view?.hideDrawAreaLoader(meta.totalEntries)
        }
    }

    /**
     * Count-only search for a drawn area: it shows the draw-area loader, and the meta result goes
     * straight to renderTilesFromMeta without fetching markers.
     */
    fun mapMetaSearch(listingSearch: ListingSearch) {
        if (viewIsReady()) {
            view?.showDrawAreaLoader()
        }

        if (searchType == SearchType.Upcoming) {
            upcomingPropertiesMetaSearch(listingSearch)
        } else {
            propertiesMetaSearch(listingSearch)
        }
    }

    /**
     * The click is tracked even while the presenter is inactive. Hiding the map and showing the
     * list are queued in one transaction and committed together.
     */
    fun onChangeToList(fm: FragmentManager, isSelected: Boolean) {
        propertyMapTracker.changeToListClicked(searchFilter.listingSearch)
        if (!isActive) {
            return
        }

        val ft = fm.beginTransaction()
        hideMapFragment(fm, ft)

        if (searchType == SearchType.Upcoming) {
            showUpcomingListFragment(fm, ft, isSelected)
        } else {
            showPropertyListFragment(fm, ft, isSelected)
        }

        ft.commit()

        user.visibleSearchMode = 51
    }

    /**
     * Only the two change subscriptions are disposed here; onResume subscribes to both again.
     */
    override fun onPause() {
        super.onPause()
        searchFilterDisposable?.dispose()
        searchTypeDisposable?.dispose()
    }

    fun onPropertyDetailsClick(selectedItem: Property) {
        propertyMapTracker.showPropertyDetailsClicked(selectedItem)
        view?.navigateToPropertyDetails(selectedItem.propertyId)
    }

    /**
     * Subscribing in this order means a filter emission can already be handled before a searchType
     * emission arrives.
     */
    override fun onResume() {
        super.onResume()
        subscribeToSearchFilterChanges()
        subscribeToSearchTypeChanges()
        subscribeSavedStateChanges()
    }

    @VisibleForTesting
    fun propertiesMetaSearch(listingSearch: ListingSearch) {
        addInteractorDisposable(metaSearch.execute(MetaSearch.RequestValues(listingSearch), object : PresenterObserver<PropertySearchResult>() {
            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                if (viewIsReady()) {
                    view?.hideDrawAreaLoader(0)
                }
            }

            override fun onNext(result: PropertySearchResult) {
                super.onNext(result)
                renderTilesFromMeta(result.searchResultMeta)
            }
        }))
    }

    /**
     * Compares against the current filter; a null or unchanged listing search keeps the meta
     * result.
     */
    fun resetSearchResultsOnNewSearchFilter(listingSearch: ListingSearch?) {
        if (listingSearch != null && listingSearch != searchFilter.listingSearch) {
            lastMetaSearchResult = null
        }
    }

    fun saveSearchClicked() {
        if (user.isLoggedIn()) {
            view?.navigateToCreateSavedSearch()
        } else {
            view?.navigateToLoginAndCreateSavedSearch()
        }
    }

    /**
     * Reuses animate as the spinner flag, so animated searches also show the spinner.
     */
    fun search(boundingBox: List<LatLng>?, newSearch: Boolean, animate: Boolean) {
        performSearch(boundingBox, searchFilter.listingSearch, newSearch, animate, animate, false, false)
    }

    fun search(boundingBox: List<LatLng>?, newSearch: Boolean, animate: Boolean, showSpinner: Boolean) {
        performSearch(boundingBox, searchFilter.listingSearch, newSearch, animate, showSpinner, false, false)
    }

    /**
     * Treated as a new search: it clears the marker cache, shows the spinner, asks the interactor
     * to save the search and tracks result visibility.
     */
    fun searchOnFilterChanged(boundingBox: List<LatLng>?, animate: Boolean) {
        performSearch(boundingBox, searchFilter.listingSearch, true, animate, true, true, true)
    }

    /**
     * Selection is recorded only for markers tagged with MarkerMeta; other markers keep the
     * earlier selection. Returns false when there is no view.
     */
    fun selectMapMarker(marker: Marker): Boolean {
        propertyMapTracker.trackMapMarkerSelected()

        if (marker.tag is MarkerMeta) {
            val items = getItemsFromMarker(marker)
            selectedMarkerItems = items
        }

        return view != null && view!!.onMapMarkerSelected(marker)

    }

    /**
     * Swaps only the listing search and keeps the method and location flag. Unlike
     * applySearchFilter, it neither notifies the view nor tracks anything.
     */
    fun setSearchFilter(listingSearch: ListingSearch) {
        val newFilter = SearchFilter(listingSearch, searchFilter.searchMethod, searchFilter.isLocationChanged)
        searchFilter = newFilter
    }

    /**
     * Returns a redraw code and always stores bounds as lastBounds. Without an earlier viewport or
     * meta result it returns 0. If the new viewport lies inside the old one (zoom in), it returns
     * 2 at 50 entries or fewer, otherwise REDRAW_REFRESH. If it covers the old one (zoom out), it
     * returns REDRAW_TILES above 50 entries, otherwise REDRAW_REFRESH. Any other move returns 0.
     */
    fun shouldOnlyRedraw(bounds: LatLngBounds): Int {
        if (lastBounds == null || lastMetaSearchResult == null) {
            lastBounds = bounds
            return 0
        }

        if (containsBounds(lastBounds!!, bounds)) {
            if (lastMetaSearchResult!!.totalEntries <= 50) {
                lastBounds = bounds
                return 2

            } else {
                lastBounds = bounds
                return REDRAW_REFRESH
            }
        } else if (containsBounds(bounds, lastBounds!!)) {
            if (lastMetaSearchResult!!.totalEntries > 50) {
                lastBounds = bounds
                return REDRAW_TILES
            } else {
                lastBounds = bounds
                return REDRAW_REFRESH
            }
        } else {
            lastBounds = bounds
            return 0
        }
    }

    @VisibleForTesting
    fun subscribeSavedStateChanges() {
        addInteractorDisposable(propertySavedStateChanges.execute(null, object : PresenterObserver<PropertySavedStateChanges.State>() {
            override fun onNext(result: PropertySavedStateChanges.State) {
                super.onNext(result)

                for(property in cachedProperties.values) {
                    if(property.propertyId == result.propertyId) {
                        property.isSaved = result.isSaved

                        // Every cached property loses its neighbour flag before the full redraw.
                        for(entry in cachedProperties.entries) {
                            entry.value.isNeighbour = false
                        }

                        // With no meta result yet, an empty locations string is passed.
                        val locations = lastMetaSearchResult?.safeTileUrls?.locations ?: ""
                        view?.renderMarkers(LinkedHashSet(cachedProperties.values), user.mapIcon, locations, true, null, false)

                        val items = selectedMarkerItems

                        items?.let {
                            view?.updatePropertyMapItem(items)
                        }

                        break
                    }
                }
            }
        }))
    }

    @VisibleForTesting
    fun subscribeToSearchFilterChanges() {
        searchFilterDisposable?.dispose()
        searchFilterDisposable = addInteractorDisposable(
                getSearchFilterSubscription.execute(null, object : PresenterObserver<SearchFilter>() {
                    override fun onNext(result: SearchFilter) {
                        super.onNext(result)
                        // An emission equal to the current filter is ignored, so re-emitting the
                        // same filter triggers no search.
                        if (result != searchFilter) {
                            applySearchFilter(result)
                            // A filter whose location did not change is handled by the view, which
                            // runs a location-boxed search itself. A changed location searches
                            // with no bounding box.
                            if (!result.isLocationChanged) {
                                view?.renderLocationBoxedSearch()
                            } else {
                                searchOnFilterChanged(null, true)
                            }
                        }
                    }
                })
        )
    }

    @VisibleForTesting
    fun subscribeToSearchTypeChanges() {
        searchTypeDisposable?.dispose()
        searchTypeDisposable = addInteractorDisposable(
            searchTypeChangeSubscription.execute(null, object : PresenterObserver<SearchType>() {
                override fun onNext(result: SearchType) {
                    super.onNext(searchType)

                    if(result != searchType) {
                        when(result) {
                            SearchType.Upcoming, SearchType.ForSale -> {
                                searchType = result
                                (view as PropertyMapFragment).onSearchTypeChanged(result)
                            }
                            else -> {}
                        }
                    }
                }
            })
        )
    }

    fun trackDrawOnMapSearchEvent(label: String) {
        propertyMapTracker.drawOnMapResult(searchFilter.listingSearch, label)
    }

    fun trackDrawOnMapSearchLaunched() {
        propertyMapTracker.drawOnMapClicked(searchFilter.listingSearch)
    }

    /**
     * Result visibility is also reported, but only when the map tab is selected and a meta result
     * exists.
     */
    fun trackScreenView(screen: String) {
        propertyMapTracker.screenView(searchFilter.listingSearch, screen)

        if (view?.isSelected() == true) {
            lastMetaSearchResult?.let {
                propertyMapTracker.searchResultVisible(it.totalEntries, user.selectedSortingType, searchFilter.listingSearch)
            }
        }
    }

    fun trackUserPositionToggle(isPositionLocked: Boolean) {
        propertyMapTracker.toggleUserPosition(searchFilter.listingSearch, isPositionLocked)
    }

    @VisibleForTesting
    fun upcomingPropertiesMetaSearch(listingSearch: ListingSearch) {
        addInteractorDisposable(metaSearchUpcoming.execute(MetaSearchUpcomingProperties.RequestValues(listingSearch), object : PresenterObserver<PropertySearchResultMeta>() {
            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                if (viewIsReady()) {
                    view?.hideDrawAreaLoader(0)
                }
            }

            override fun onNext(result: PropertySearchResultMeta) {
                super.onNext(result)
                renderTilesFromMeta(result)
            }
        }))
    }

    /**
     * Does not apply the filter here. It emits a drawn-area filter with isLocationChanged set to
     * true; when that filter comes back through subscribeToSearchFilterChanges, it is applied and
     * searchOnFilterChanged runs.
     */
    fun updateDrawnListingSearchIfChanged(listingSearch: ListingSearch) {
        if (listingSearch != searchFilter.listingSearch) {
            val searchFilter = SearchFilter(listingSearch, "Ritat omr\u00e5de", true)
            getSearchFilterSubscription.emitSearchFilterChanged(searchFilter)
        }
    }

    /**
     * REDRAW_REFRESH has the same value 0 that shouldOnlyRedraw returns for first or unrelated
     * viewports.
     */
    companion object {
        const val REDRAW_REFRESH = 0
        const val REDRAW_TILES = 1
    }
}
