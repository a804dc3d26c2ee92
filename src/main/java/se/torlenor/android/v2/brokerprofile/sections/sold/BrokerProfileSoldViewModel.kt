/*
 * Holds the state of the sold listings section and turns taps into navigation events plus
 * analytics calls. updateData fills the list and the total, which drive the derived flags for the
 * section's visibility and its show-all link. The agency name arrives separately through
 * updateDataForTracking and must be set before item clicks can be tracked. The tracking
 * configuration lives in a TrackingViewModelImpl instance that this class delegates to.
 */
package se.torlenor.android.v2.brokerprofile.sections.sold

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.core.livedata.LiveEvent
import se.torlenor.android.domain.models.SoldListingItem
import se.torlenor.android.domain.models.SoldListingItems
import se.torlenor.android.v2.brokerprofile.model.BrokerListType
import se.torlenor.android.v2.tracking.models.TrackingConfigs
import se.torlenor.android.v2.tracking.viewmodel.TrackingViewModel
import se.torlenor.android.v2.tracking.viewmodel.TrackingViewModelImpl

@HiltViewModel
class BrokerProfileSoldViewModel @Inject constructor(
    private val tracker: BrokerProfileSoldTracker
) : ViewModel(), TrackingViewModel {

    sealed class Event {
        data class OpenSoldPropertyDetails(val propertyId: String) : Event()
        data class OpenShowAllPage(val listType: BrokerListType) : Event()
    }

    private val trackingViewModelImpl = TrackingViewModelImpl()
    /**
     * Reads and writes pass through to the helper's property, so both objects always hold the same
     * value.
     */
    override var trackingConfigs by trackingViewModelImpl::trackingConfigs
    override fun updateTrackingConfigs(configs: TrackingConfigs) {
        trackingViewModelImpl.updateTrackingConfigs(configs)
    }

    var events = LiveEvent<Event>()

    private val mutableSoldListings = MutableLiveData<List<SoldListingItem>>()
    val soldListings: LiveData<List<SoldListingItem>> = mutableSoldListings

    private val mutableTotal = MutableLiveData<Int>()
    val total: LiveData<Int> = mutableTotal

    private val mutableBrokerAgencyName = MutableLiveData<String>()
    val brokerAgencyName: LiveData<String> = mutableBrokerAgencyName

    /**
     * Gives null when the list is null, and otherwise true only for a non-empty list. It emits
     * nothing until updateData has run.
     */
    val soldListingsAvailable: LiveData<Boolean?> = soldListings.map { hasSoldListings(it) }

    /**
     * With SOLD_LISTINGS_LIMIT at 5, a total of 5 gives false and a total of 6 gives true.
     */
    val soldShowAllVisible: LiveData<Boolean> = total.map { exceedsSoldLimit(it) }

    fun openDetailPage(item: SoldListingItem, position: Int) {
        // The event is emitted even when no agency name is known yet, and only the tracking call
        // is skipped in that case.
        events.value = Event.OpenSoldPropertyDetails(item.id)
        brokerAgencyName.value?.let {
            trackOpenPropertyDetailPage(position, it)
        }
    }

    fun showAllSold(brokerAgencyName: String) {
        events.value = Event.OpenShowAllPage(BrokerListType.SOLD)
        // Uses the name passed in by the caller rather than the brokerAgencyName LiveData, so this
        // call tracks even before updateDataForTracking has run.
        trackOpenShowAll(brokerAgencyName)
    }

    @VisibleForTesting
    fun trackOpenPropertyDetailPage(position: Int, brokerAgencyName: String) {
        tracker.trackSoldListItemClicked(trackingConfigs, position, brokerAgencyName)
    }

    @VisibleForTesting
    fun trackOpenShowAll(brokerAgencyName: String) {
        tracker.trackSoldListShowAllClicked(trackingConfigs, brokerAgencyName)
    }

    fun updateData(data: SoldListingItems) {
        // The list is set before the total, so on the main thread observers of the list see the
        // new items before soldShowAllVisible updates.
        mutableSoldListings.value = data.list
        mutableTotal.value = data.total
    }

    fun updateDataForTracking(brokerAgencyName: String) {
        mutableBrokerAgencyName.value = brokerAgencyName
    }

    companion object {
        const val SOLD_LISTINGS_LIMIT = 5

        private fun hasSoldListings(list: List<SoldListingItem>?): Boolean? = list?.isNotNullNorEmpty()

        private fun exceedsSoldLimit(integer: Int) = integer > SOLD_LISTINGS_LIMIT
    }
}
