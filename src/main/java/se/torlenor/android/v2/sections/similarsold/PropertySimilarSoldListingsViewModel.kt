/*
 * Holds the similar sold listings for the section and turns card clicks into navigation events.
 * updateData publishes the list, which the fragment and the layout observe. openDetailPage emits a
 * one-shot event and then sends a tracking call. trackingConfigs comes from the delegated
 * TrackingViewModelImpl.
 */
package se.torlenor.android.v2.sections.similarsold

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
import se.torlenor.android.domain.models.SoldListingItem
import se.torlenor.android.domain.models.SoldListingItems
import se.torlenor.android.v2.tracking.models.TrackingConfigs
import se.torlenor.android.v2.tracking.viewmodel.TrackingViewModel
import se.torlenor.android.v2.tracking.viewmodel.TrackingViewModelImpl

@HiltViewModel
class PropertySimilarSoldListingsViewModel @Inject constructor(
    val imageUrlFactory: ImageUrlFactory,
    val tracker: PropertySimilarSoldListingsTracker
) : ViewModel(), TrackingViewModel by TrackingViewModelImpl() {

    sealed class Event {
        data class OpenSoldPropertyDetails(val propertyId: String) : Event()
    }

    /**
     * LiveEvent carries single navigation requests, so the fragment receives each click as one
     * event.
     */
    var event = LiveEvent<Event>()

    private val _similarSoldListingsData = MutableLiveData<List<SoldListingItem>>()
    val similarSoldListings: LiveData<List<SoldListingItem>> = _similarSoldListingsData

    /**
     * This is true only for a non-empty list and false for an empty one. It stays null if the list
     * value itself is null.
     */
    val areSimilarSoldAvailable: LiveData<Boolean?> =
        similarSoldListings.map { it?.isNotNullNorEmpty() }

    /**
     * The event is emitted before tracking, and the position is only used for tracking.
     */
    fun openDetailPage(item: SoldListingItem, position: Int) {
        event.value = Event.OpenSoldPropertyDetails(item.id)
        trackItemClicked(position)
    }

    @VisibleForTesting
    fun trackItemClicked(position: Int) {
        tracker.trackItemClicked(trackingConfigs, position)
    }

    /**
     * Only result.list is kept. Other fields of SoldListingItems are ignored.
     */
    fun updateData(result: SoldListingItems) {
        _similarSoldListingsData.value = result.list
    }
}
