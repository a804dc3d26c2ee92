/*
 * Holds the items the fragment feeds in, derives an empty-state flag from them and turns item taps
 * into a one-off navigation event plus an analytics call. Data flows from onResultReceived into
 * the items LiveData, and emptyState recomputes from it. Clicks flow from onItemClicked to
 * viewEvents first, then to tracking. Tracking only happens once the delegated
 * TrackingConfigsHolder has a page set.
 */
package se.torlenor.android.listingdetails.sections.similarlistings

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import dagger.hilt.android.lifecycle.HiltViewModel
import events.EventChannel
import images.SummaryItem
import javax.inject.Inject
import se.torlenor.android.domain.models.PropertyListingItem
import listings.SimilarListingsResult
import listutil.evaluateListings
import se.torlenor.android.core.config.RemoteConfigManager
import se.torlenor.android.domain.propertydetails.ListingPageType
import similar.Ga4Tracker
import tracking.TrackingConfigsAware
import tracking.TrackingConfigsHolder

@HiltViewModel
class PropertySimilarListingsViewModel @Inject constructor(
    val imageUrlFactory: SummaryItem,
    private val ga4Tracker: Ga4Tracker,
    private val remoteConfigManager: RemoteConfigManager,
) : ViewModel(), TrackingConfigsAware by TrackingConfigsHolder() {

    /**
     * Only the view model can replace the channel; the fragment observes it to navigate.
     */
    var viewEvents = EventChannel<Event>()
        private set
    private val mutableItems = MutableLiveData<List<PropertyListingItem>>()
    val items: LiveData<List<PropertyListingItem>> = mutableItems
    /**
     * Stays without a value until the first result arrives, because map emits only after its
     * source has a value.
     */
    val emptyState: LiveData<Boolean> = items.map { evaluateListings(it) }

    fun onResultReceived(result: SimilarListingsResult) {
        // setValue must run on the main thread and replaces the whole list on each result.
        mutableItems.setValue(result.items)
    }

    fun onItemClicked(item: PropertyListingItem, position: Int) {
        viewEvents.send(
            Event.OpenPropertyDetails(
                propertyId = item.propertyId,
                listingType = item.listingType,
            ),
        )
        // Runs after the event is sent, so navigation is requested even when tracking is skipped.
        trackItemClick(item, position)
    }

    @VisibleForTesting
    fun trackItemClick(item: PropertyListingItem, position: Int) {
        // Without a configured page, the click is not tracked at all.
        trackingConfigs.page?.let { page ->
            ga4Tracker.track(item = item, position = position, page = page)
        }
    }

    /**
     * Sealed, so the fragment's when statement can match every event type; OpenPropertyDetails is
     * the only one.
     */
    sealed class Event {
        data class OpenPropertyDetails(
            val propertyId: String,
            val listingType: ListingPageType?,
        ) : Event()
    }
}
