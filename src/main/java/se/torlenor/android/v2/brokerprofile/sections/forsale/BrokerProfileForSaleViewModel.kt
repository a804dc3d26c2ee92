/*
 * Holds the state of a broker profile's for-sale listings section. updateData pushes a page of
 * listings and their total into LiveData, and derived flags say whether any listings exist and
 * whether a show-all link should appear. Clicks become one-shot navigation events on events and
 * are also reported to the tracker with the agency name. Item clicks are tracked only once
 * updateDataForTracking has stored that name.
 */
package se.torlenor.android.v2.brokerprofile.sections.forsale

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
import se.torlenor.android.v2.tracking.viewmodel.TrackingViewModel
import se.torlenor.android.v2.tracking.viewmodel.TrackingViewModelImpl

@HiltViewModel
class BrokerProfileForSaleViewModel @Inject constructor(
    private val tracker: BrokerProfileForSaleTracker
) : ViewModel(), TrackingViewModel by TrackingViewModelImpl() {

    companion object {

        const val LISTINGS_LIMIT = 10

        /**
         * Yields null rather than false when the list is null, so the mapped LiveData may carry
         * null.
         */
        private fun hasListings(list: List<PropertyListingItem>?) = list?.isNotNullNorEmpty()

        /**
         * Strict comparison: a total of 10 hides show-all, and 11 shows it.
         */
        private fun exceedsListingsLimit(integer: Int): Boolean {
            return integer > LISTINGS_LIMIT
        }
    }

    sealed class Event {
        data class OpenPropertyDetails(
            val propertyId: String,
            val listingType: ListingPageType?
        ) : Event()

        data class OpenShowAllPage(val listType: BrokerListType) : Event()
    }

    var events: LiveEvent<Event> = LiveEvent()

    private val mutableForSaleListings = MutableLiveData<List<PropertyListingItem>>()
    val forSaleListings: LiveData<List<PropertyListingItem>> = mutableForSaleListings

    private val mutableTotal = MutableLiveData<Int>()
    val total: LiveData<Int> = mutableTotal

    private val mutableBrokerAgencyName = MutableLiveData<String>()
    val brokerAgencyName: LiveData<String> = mutableBrokerAgencyName

    /**
     * Both flags recompute whenever updateData sets new values, but only while something observes
     * them.
     */
    val forSaleListingsAvailable = forSaleListings.map { hasListings(it) }
    val forSaleShowAllVisible = total.map { exceedsListingsLimit(it) }

    fun openDetailPage(item: PropertyListingItem, position: Int) {

        events.value = Event.OpenPropertyDetails(item.id, item.listingType)

        // If updateDataForTracking has not run yet, tracking is skipped silently, but the
        // navigation event is still sent.
        brokerAgencyName.value?.let { brokerAgencyName ->
            trackOpenPropertyDetailPage(position, brokerAgencyName)
        }
    }

    /**
     * The agency name comes in as an argument, so tracking here does not depend on
     * updateDataForTracking.
     */
    fun showAll(brokerAgencyName: String) {
        events.value = Event.OpenShowAllPage(BrokerListType.FOR_SALE)
        trackOpenShowAll(brokerAgencyName)
    }

    @VisibleForTesting
    fun trackOpenPropertyDetailPage(position: Int, brokerAgencyName: String) =
        tracker.trackForSaleListItemClicked(trackingConfigs, position, brokerAgencyName)

    @VisibleForTesting
    fun trackOpenShowAll(brokerAgencyName: String) =
        tracker.trackForSaleListShowAllClicked(trackingConfigs, brokerAgencyName)

    fun updateData(data: PropertyListingItems) {
        // The list is set before the total, so an observer of the list can briefly see the new
        // list alongside the old total.
        mutableForSaleListings.value = data.list
        mutableTotal.value = data.total
    }

    fun updateDataForTracking(brokerAgencyName: String) {
        mutableBrokerAgencyName.value = brokerAgencyName
    }
}
