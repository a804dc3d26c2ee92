/*
 * Drives a map screen of the user's saved listings by fetching them, caching them by id and
 * posting UI work as events on a channel that the screen consumes. loadSavedListings shows a
 * spinner, fetches the listings, records the page for analytics and then emits RenderMarkers from
 * a freshly filled cache, or ShowError if the fetch fails. A collector started at construction
 * listens for save-state changes and re-renders the cached items when a cached listing changes.
 * currentPage is set only after a successful load, so every analytics call before then is skipped.
 */
package se.torlenor.android.savedproperty.map

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import et.EventChannel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import se.torlenor.mapsui.models.MapMarker
import se.torlenor.android.apollo.type.SavedListingsShowOnly
import se.torlenor.android.apollo.type.SavedListingsSorting
import se.torlenor.android.common.analytics.ga4.model.SavedListingsPage
import se.torlenor.android.core.models.MarkerMetaV2
import se.torlenor.android.domain.models.ListItem
import tt.PropertyListingItem
import tt.SavedListingsResult
import tz.Ga4Tracker
import se.torlenor.android.domain.services.SavedListingsService
import vx.ListingSaveStateChanges
import ws.User

@HiltViewModel
internal class SavedPropertyMapViewModel @Inject constructor(
    private val savedListingsService: SavedListingsService,
    propertySavedStateRepository: ListingSaveStateChanges,
    private val user: User,
    private val ga4Tracker: Ga4Tracker
) : ViewModel() {

    val events = EventChannel<Event>()

    /**
     * Keyed by listing id, so a later item with the same id replaces an earlier one. The whole map
     * is replaced on each successful load.
     */
    private val cachedResultItems = hashMapOf<String, PropertyListingItem>()

    /**
     * Holds the items of the last selected marker whose meta is MarkerMetaV2.
     */
    private var markerItems: List<ListItem>? = null

    /**
     * Stays null until the first successful load.
     */
    private var currentPage: SavedListingsPage? = null

    init {
        // Keep cached items in sync with save-state changes and re-render the markers.
        viewModelScope.launch {
            propertySavedStateRepository
                .changes()
                .collectLatest { saveStateChange ->
                    val selectedItem =
                        cachedResultItems.values.find { it.id() == saveStateChange.listingId() }

                    // Changes for listings that are not in the cache are ignored, so nothing is
                    // re-rendered before the first load.
                    if (selectedItem != null) {
                        selectedItem.setSaved(saveStateChange.saved())

                        // Clears selection on every cached item, so the re-rendered markers show
                        // none selected.
                        cachedResultItems.forEach { (_, item) -> item.setSelected(false) }

                        // Renders every cached item; the cache holds only the items from the
                        // latest successful load.
                        events.post(
                            Event.RenderMarkers(
                                resultItems = LinkedHashSet(cachedResultItems.values),
                                infoType = user.infoType()
                            )
                        )
                    }
                }
        }
    }

    private val listingsKey: String
        get() {
            val key = user.filterKey()
            // An empty filter key falls back to a fixed name, so "" becomes "all_listings" while
            // "abc" stays "abc".
            return key.ifEmpty { "all_listings" }
        }

    internal fun reset() = events.post(Event.Reset)

    internal fun getMarkerItems(selectedMarker: MapMarker): List<ListItem> {
        // A null meta gives an empty list. A non-null meta of another type would throw
        // ClassCastException, which is why onMarkerSelected checks the type first.
        val markerMetaV2 = selectedMarker.meta() as MarkerMetaV2?
        return ArrayList<ListItem>().apply { markerMetaV2?.let { addAll(it.items) } }
    }

    private fun cacheResults(savedListingsResult: SavedListingsResult): List<PropertyListingItem> {
        // Clearing first drops listings that have left the result since the last load.
        cachedResultItems.clear()
        savedListingsResult.items().forEach {
            cachedResultItems[it.id()] = it
        }
        // Returns the result's items in service order, and the LinkedHashSet built from them keeps
        // that order.
        return savedListingsResult.items()
    }

    internal fun loadSavedListings() {
        events.post(Event.Loading(showSpinner = true))

        viewModelScope.launch {
            // Exceptions from the fetch become a failed Result, so either the success branch or
            // ShowError runs, never both.
            val result = runCatching {
                savedListingsService.fetchSavedListings(
                    sortingOption = SavedListingsSorting.fromValue(user.sortOrder()),
                    limit = 1000,
                    originAreaId = 0,
                    showOnly = listOf(SavedListingsShowOnly.FOR_SALE_AND_UPCOMING)
                )
            }

            // The page view is tracked with the total count from the result and the current sort
            // order, then kept for later click and marker tracking.
            result.getOrNull()?.let { savedListingsResult ->
                SavedListingsPage(
                    numberOfItems = savedListingsResult.totalCount(),
                    listingsKey = listingsKey,
                    sortingOption = user.sortOrder(),
                    showingSavedMap = true
                ).also {
                    ga4Tracker.trackPageView(it)
                    currentPage = it
                }

                events.post(Event.Loading(showSpinner = false))

                events.post(
                    Event.RenderMarkers(
                        resultItems = LinkedHashSet(cacheResults(savedListingsResult)),
                        infoType = user.infoType()
                    )
                )
            }

            if (result.exceptionOrNull() != null) {
                events.post(Event.ShowError)
            }
        }
    }

    internal fun openItemDetails(selectedItem: PropertyListingItem, position: Int) {
        // The click is tracked only once a page exists, but the details event is posted either
        // way.
        currentPage?.let {
            ga4Tracker.trackItemClicked(
                item = selectedItem,
                position = position,
                page = it
            )
        }
        events.post(Event.OpenPropertyDetails(selectedItem))
    }

    internal fun onMarkerSelected(marker: MapMarker) {
        val metadata = marker.meta()
        if (metadata is MarkerMetaV2) {
            val markerItems = getMarkerItems(marker)

            // Only the first PropertyListingItem on the marker is tracked, and a marker without
            // one tracks nothing.
            val firstMarkerItem = markerItems.filterIsInstance<PropertyListingItem>().firstOrNull()
            firstMarkerItem?.let { listingItem ->
                currentPage?.let { ga4Tracker.trackMarkerSelected(listingItem, it) }
            }

            this.markerItems = markerItems
        }
    }

    internal fun trackPageView() {
        // Re-sends the last recorded page view and does nothing before the first successful load.
        currentPage?.let { ga4Tracker.trackPageView(it) }
    }

    sealed class Event {
        data class Loading(val showSpinner: Boolean) : Event()
        object Reset : Event()
        object ShowError : Event()
        data class RenderMarkers(
            val resultItems: LinkedHashSet<PropertyListingItem>,
            val infoType: Int
        ) : Event()

        data class OpenPropertyDetails(val item: PropertyListingItem) : Event()
    }
}
