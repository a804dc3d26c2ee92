/*
 * Holds the similar listings for one section, works out whether any exist, and turns a card click
 * into a navigation event plus an analytics event. Data enters only through updateData, which the
 * fragment calls for each value from the shared view model. similarListings and
 * areSimilarAvailable both derive from the same private MutableLiveData. The trackingConfigs used
 * for tracking are supplied by the TrackingViewModelImpl delegate.
 */
package se.torlenor.android.v2.sections.similarlistings

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import se.torlenor.android.common.imageloading.ImageUrlFactory
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.core.livedata.LiveEvent
import se.torlenor.android.domain.models.PropertyListingItem
import se.torlenor.android.domain.models.PropertyListingItems
import se.torlenor.android.domain.propertydetails.ListingPageType
import se.torlenor.android.v2.tracking.models.TrackingConfigs
import se.torlenor.android.v2.tracking.viewmodel.TrackingViewModel
import se.torlenor.android.v2.tracking.viewmodel.TrackingViewModelImpl

@HiltViewModel
class PropertySimilarListingsViewModel @Inject constructor(
    val imageUrlFactory: ImageUrlFactory,
    val tracker: PropertySimilarListingsTracker
) : ViewModel(),
    TrackingViewModel by TrackingViewModelImpl() {
    /**
     * The fragment observes this to open the detail page; the event carries only what the intent
     * needs.
     */
    var event = LiveEvent<Event>()

    private val mutableSimilarListings = MutableLiveData<List<PropertyListingItem>>()
    val similarListings: LiveData<List<PropertyListingItem>> = mutableSimilarListings
    /**
     * Until updateData is first called the source has no value, so this emits nothing; after that,
     * an empty list gives false and a list of three gives true.
     */
    val areSimilarAvailable: LiveData<Boolean> = mutableSimilarListings.map {
        it.isNotNullNorEmpty()
    }

    fun openDetailPage(item: PropertyListingItem, position: Int) {
        // The event is posted before the click is tracked, so navigation is requested even if
        // tracking fails.
        event.value = Event.OpenPropertyDetails(item.id, item.listingType)
        trackItemClicked(position)
    }

    @VisibleForTesting
    fun trackItemClicked(position: Int) {
        tracker.trackItemClicked(trackingConfigs, position)
    }

    /**
     * LiveData.setValue must be called on the main thread, so this must be called there too.
     */
    fun updateData(result: PropertyListingItems) {
        mutableSimilarListings.value = result.list
    }

    sealed class Event {
        data class OpenPropertyDetails(
            val propertyId: String,
            val listingType: ListingPageType?
        ) : Event()
    }
}
