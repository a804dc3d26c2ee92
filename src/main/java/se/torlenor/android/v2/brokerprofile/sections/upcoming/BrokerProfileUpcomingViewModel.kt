/*
 * Holds the state of the upcoming-listings section and turns user taps into one-shot navigation
 * events plus analytics calls. The fragment feeds it through updateData and updateDataForTracking.
 * From those inputs it derives whether the list is shown and whether the show-all control is
 * visible. Tracking uses trackingConfigs from the TrackingViewModelImpl delegate together with the
 * stored agency name.
 */
package se.torlenor.android.v2.brokerprofile.sections.upcoming

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.core.livedata.LiveEvent
import se.torlenor.android.domain.models.PropertyListingItem
import se.torlenor.android.domain.models.PropertyListingItems
import se.torlenor.android.domain.propertydetails.ListingPageType
import se.torlenor.android.v2.brokerprofile.model.BrokerListType
import se.torlenor.android.v2.tracking.models.TrackingConfigs
import se.torlenor.android.v2.tracking.viewmodel.TrackingViewModel
import se.torlenor.android.v2.tracking.viewmodel.TrackingViewModelImpl

@HiltViewModel
class BrokerProfileUpcomingViewModel @Inject constructor(
    private val tracker: BrokerProfileUpcomingTracker
) : ViewModel(),
    TrackingViewModel by TrackingViewModelImpl() {

    companion object {
        /**
         * Show-all appears only when total is greater than this value: a total of 10 hides it, and
         * 11 shows it.
         */
        const val LISTINGS_LIMIT = 10
    }

    sealed class Event {
        data class OpenPropertyDetails(
            val propertyId: String,
            val listingType: ListingPageType?
        ) : Event()

        data class OpenShowAllPage(val listType: BrokerListType) : Event()
    }

    /**
     * LiveEvent carries each navigation request as a single event for the fragment's observer.
     */
    var events: LiveEvent<Event> = LiveEvent()

    private val upcomingListingsData = MutableLiveData<List<PropertyListingItem>>()
    val upcomingListings: LiveData<List<PropertyListingItem>> = upcomingListingsData

    private val totalData = MutableLiveData<Int>()
    val total: LiveData<Int> = totalData
    private val brokerAgencyNameData = MutableLiveData<String>()
    val brokerAgencyName: LiveData<String> = brokerAgencyNameData

    /**
     * True only for a non-empty list; nothing is emitted before the first updateData.
     */
    val upcomingListingsAvailable: LiveData<Boolean?> =
        upcomingListings.map { list ->
            list?.isNotNullNorEmpty()
        }

    val upcomingShowAllVisible: LiveData<Boolean> =
        total.map { total ->
            total > LISTINGS_LIMIT
        }

    /**
     * The navigation event is sent first and does not depend on tracking; tracking is skipped
     * while no agency name has been received.
     */
    fun openDetailPage(item: PropertyListingItem, position: Int) {
        events.value = Event.OpenPropertyDetails(item.id, item.listingType)
        brokerAgencyName.value?.let {
            trackOpenPropertyDetailPage(position, it)
        }
    }

    /**
     * Uses the name passed in by the caller, not the stored brokerAgencyName.
     */
    fun showAll(brokerAgencyName: String) {
        events.value = Event.OpenShowAllPage(BrokerListType.UPCOMING)
        trackOpenShowAll(brokerAgencyName)
    }

    @VisibleForTesting
    fun trackOpenPropertyDetailPage(position: Int, brokerAgencyName: String) {
        tracker.trackUpcomingListItemClicked(trackingConfigs, position, brokerAgencyName)
    }

    @VisibleForTesting
    fun trackOpenShowAll(brokerAgencyName: String) {
        tracker.trackUpcomingListShowAllClicked(trackingConfigs, brokerAgencyName)
    }

    /**
     * The list and the total are set one after the other, so observers of upcomingListings can run
     * before total changes.
     */
    fun updateData(data: PropertyListingItems) {
        upcomingListingsData.value = data.list
        totalData.value = data.total
    }

    /**
     * Stored only for tracking, and read by openDetailPage.
     */
    fun updateDataForTracking(brokerAgencyName: String) {
        this.brokerAgencyNameData.value = brokerAgencyName
    }
}
