/*
 * Holds the featured units list and the total unit count for the section as LiveData. The values
 * come only through updateData, and areUnitsAvailable is derived from the list. openProjectUnit
 * turns a click into an OpenProjectUnit event for the fragment and sends an analytics event. Its
 * tracking configs come from the delegated TrackingViewModelImpl.
 */
package se.torlenor.android.v2.sections.projectunits.featured

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import se.torlenor.android.common.imageloading.ImageUrlFactory
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.core.livedata.LiveEvent
import se.torlenor.android.domain.models.ProjectFeaturedUnits
import se.torlenor.android.domain.models.PropertyListingItem
import se.torlenor.android.domain.propertydetails.ListingPageType
import se.torlenor.android.v2.tracking.viewmodel.TrackingViewModel
import se.torlenor.android.v2.tracking.viewmodel.TrackingViewModelImpl

@HiltViewModel
class FeaturedUnitsViewModel @Inject constructor(
    val imageUrlFactory: ImageUrlFactory,
    val tracker: FeaturedUnitsTracker
) : ViewModel(), TrackingViewModel by TrackingViewModelImpl() {

    /**
     * Navigation requests sent to the fragment. OpenProjectUnit is the only case, and the
     * fragment's when handles it.
     */
    sealed class Event {
        data class OpenProjectUnit(
            val propertyId: String,
            val listingType: ListingPageType?
        ) : Event()
    }

    /**
     * The fragment observes this and starts the detail page for each OpenProjectUnit it receives.
     */
    var event: LiveEvent<Event> = LiveEvent()

    private val mutableFeaturedUnits: MutableLiveData<List<PropertyListingItem>> = MutableLiveData()
    val featuredUnits: LiveData<List<PropertyListingItem>> = mutableFeaturedUnits

    private val mutableTotalUnits: MutableLiveData<Int> = MutableLiveData()
    val totalUnits: LiveData<Int> = mutableTotalUnits

    /**
     * Non-empty gives true. Until updateData first runs, the source has no value, so the map emits
     * nothing, and a null list maps to null.
     */
    val areUnitsAvailable = featuredUnits.map { it?.isNotNullNorEmpty() }

    fun openProjectUnit(item: PropertyListingItem) {
        // The event is posted before tracking, using the id and listing type of the clicked item.
        event.value = Event.OpenProjectUnit(item.id, item.listingType)
        tracker.trackItemClicked(trackingConfigs)
    }

    /**
     * Uses setValue, so it must run on the main thread. The fragment calls it from a LiveData
     * observer, which runs there.
     */
    fun updateData(result: ProjectFeaturedUnits) {
        mutableFeaturedUnits.value = result.list
        mutableTotalUnits.value = result.total
    }
}
