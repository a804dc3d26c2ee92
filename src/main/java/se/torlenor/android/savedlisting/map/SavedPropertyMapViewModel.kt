/*
 * Drives a map of saved listings. getSavedProperties fetches listings that are for sale or
 * upcoming, caches them by id and posts loading, marker or error events through a LiveEvent that
 * the screen observes. Selection events from the saved-state repository, collected from init, mark
 * the matching cached item as opened, clear selection on every cached item and post all markers
 * again. Marker clicks read their items from the marker tag, and analytics calls use the page
 * built on the last successful fetch.
 */
package se.torlenor.android.savedlisting.map

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.Marker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import se.torlenor.android.domain.models.ListItem
import listing.ListingItem
import listing.SavedListingsResult
import se.torlenor.android.domain.services.SavedListingsService
import savedstate.PropertySavedStateRepository
import se.torlenor.android.apollo.type.SavedListingsShowOnly
import se.torlenor.android.apollo.type.SavedListingsSorting
import se.torlenor.android.common.analytics.ga4.model.SavedListingsPage
import se.torlenor.android.core.config.User
import se.torlenor.android.core.livedata.LiveEvent
import se.torlenor.android.core.models.MarkerMetaV2

@HiltViewModel
class SavedPropertyMapViewModel @Inject constructor(
    private val savedListingsService: SavedListingsService,
    propertySavedStateRepository: PropertySavedStateRepository,
    private val user: User,
    private val ga4Tracker: Ga4Tracker,
) : ViewModel() {

    sealed class ViewEvent {

        // show loading/spinner to inform the user that data is being loaded
        data class Loading(val showSpinner: Boolean) : ViewEvent()

        // render or update markers on the map
        data class RenderMarkers(val resultItems: LinkedHashSet<ListingItem>, val infoType: Int) : ViewEvent()

        // notify that a non-recoverable error has occurred
        object ErrorEvent : ViewEvent()

        // open property detail view
        data class OpenPropertyDetails(val item: ListingItem) : ViewEvent()

        // Deselects a marker
        object DeselectEvent : ViewEvent()
    }

    /**
     * Set only after a successful fetch; until then the analytics calls in onPropertyDetailsClick,
     * selectMarker and trackGa4ScreenView do nothing.
     */
    private var savedListingsPage: SavedListingsPage? = null

    val events = LiveEvent<ViewEvent>()

    // when a new marker is clicked, then populate a list of ListItems
    // that should be displayed in the (selected) marker bubble
    private var selectedMarkerItems: List<ListItem>? = null

    /**
     * Keyed by listing id. Holds only the items from the latest successful fetch.
     */
    private val cachedResultItems = HashMap<String, ListingItem>()

    private fun getActiveFilteringOption(): String {
        // Falls back to "all_listings" when the user's stored filtering type is an empty string.
        return user.selectedSavedPropertiesFilteringType.ifEmpty {
            "all_listings"
        }
    }

    init {
        viewModelScope.launch {
            propertySavedStateRepository.selectionEvents().collectLatest { event ->
                val selectedResultItem = cachedResultItems.values.find { it.id == event.id }
                if (selectedResultItem != null) {
                    selectedResultItem.setOpened(event.isOpen)

                    for (item in cachedResultItems) {
                        item.value.setSelected(false)
                    }

                    // Re-renders every cached item, so opened state and cleared selection show on
                    // all markers.
                    events.post(ViewEvent.RenderMarkers(LinkedHashSet(cachedResultItems.values), user.mapSymbol))
                }
            }
        }
    }

    private fun getMarkersToRender(savedListingsResult: SavedListingsResult): List<ListingItem> {
        // Clearing first keeps only the latest result, so a listing dropped since the previous
        // fetch no longer receives opened-state updates from selection events.
        cachedResultItems.clear()
        for (item in savedListingsResult.items) {
            cachedResultItems[item.id] = item
        }

        return savedListingsResult.items
    }

    fun deselectMarker() {
        events.post(ViewEvent.DeselectEvent)
    }

    // get content of (already created) marker info bubble
    fun getItemsFromMarker(marker: Marker): List<ListItem> {
        // A null tag gives an empty list; selectMarker checks that the tag is a MarkerMetaV2
        // before calling this.
        return (marker.tag as MarkerMetaV2?).let { markerV2 ->
            val items = ArrayList<ListItem>()
            markerV2?.run {
                markerV2.items.let { items.addAll(it) }
            }
            items
        }
    }

    fun getSavedProperties() {
        // Posted before the coroutine starts; on failure the next event is ErrorEvent, not
        // Loading(false).
        events.post(ViewEvent.Loading(showSpinner = true))

        viewModelScope.launch {
            // Both the sorting lookup and the fetch sit inside runCatching, so an exception from
            // either one reaches the error branch below.
            val result = runCatching {
                val sorting = SavedListingsSorting.safeValueOf(user.selectedSavedPropertiesSortingType)
                val saleStatuses = listOf(SavedListingsShowOnly.FOR_SALE_AND_UPCOMING)

                savedListingsService.getSavedListings(sorting, 1000, 0, saleStatuses)
            }

            result.onSuccess { savedListingsResult ->
                SavedListingsPage(
                    totalCount = savedListingsResult.totalCount,
                    activeFilteringType = getActiveFilteringOption(),
                    activeSortingType = user.selectedSavedPropertiesSortingType,
                    mapView = true,
                ).let { page ->
                    ga4Tracker.trackScreenView(page)
                    // Kept so that later marker and detail clicks report against the same page,
                    // with the total count from this fetch.
                    savedListingsPage = page
                }

                // The spinner is hidden before the markers are posted, so observers see the events
                // in that order.
                events.post(ViewEvent.Loading(showSpinner = false))

                events.post(
                    ViewEvent.RenderMarkers(
                        LinkedHashSet(getMarkersToRender(savedListingsResult)),
                        user.mapSymbol,
                    ),
                )
            }

            // Runs after onSuccess, and only one of the two branches posts for each fetch.
            if (result.exceptionOrNull() != null) {
                events.post(ViewEvent.ErrorEvent)
            }
        }
    }

    fun onPropertyDetailsClick(selectedItem: ListingItem, index: Int) {
        savedListingsPage?.let {
            ga4Tracker.trackPropertyDetailsClick(selectedItem, index, it)
        }

        events.post(ViewEvent.OpenPropertyDetails(selectedItem))
    }

    fun selectMarker(marker: Marker) {
        val markerTag = marker.tag
        // Tags of any other type are ignored, so no tracking happens and the selected items stay
        // unchanged.
        if (markerTag is MarkerMetaV2) {
            val items = getItemsFromMarker(marker)
            // Only the first ListingItem is tracked, so a marker holding three listings reports
            // only the first one.
            val firstItem = items.firstOrNull { it is ListingItem }

            firstItem?.let {
                savedListingsPage?.let { page ->
                    ga4Tracker.trackMarkerClick(it as ListingItem, page)
                }
            }

            selectedMarkerItems = items
        }
    }

    fun trackGa4ScreenView() {
        // Sends the screen view for the last fetched page again, and does nothing before the first
        // successful fetch.
        savedListingsPage?.let { ga4Tracker.trackScreenView(it) }
    }
}
