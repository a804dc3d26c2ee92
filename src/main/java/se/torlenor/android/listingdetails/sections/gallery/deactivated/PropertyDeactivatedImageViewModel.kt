/*
 * Holds the deactivated listing and derives the sold and has-id flags the layout binds to.
 * onActionClicked turns the current listing into one of two events and does nothing until
 * updateResult has supplied a listing.
 */
package se.torlenor.android.listingdetails.sections.gallery.deactivated

import unnamed.EventTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import dagger.hilt.android.lifecycle.HiltViewModel
import events.EventChannel
import javax.inject.Inject
import unnamed.DeactivatedListing
import text.TextUtils
import tracking.TrackingConfigsAware
import tracking.TrackingConfigsHolder

@HiltViewModel
class PropertyDeactivatedImageViewModel @Inject constructor(
    private val tracker: EventTracker
) : ViewModel(), TrackingConfigsAware by TrackingConfigsHolder() {

    private val resultData = MutableLiveData<DeactivatedListing>()
    val resultLive: LiveData<DeactivatedListing> = resultData

    val soldLive: LiveData<Boolean> = resultLive.map { it.isSold }
    val hasIdLive: LiveData<Boolean> = resultLive.map { it.soldPropertyId != null }

    val events = EventChannel<Event>()

    fun onActionClicked() {
        resultLive.value?.let {

            // A non-null, non-empty sold id opens the sold details. Otherwise the broker is
            // contacted with an empty string standing in for a missing phone number, and only this
            // branch records a tracking call with the listing id.
            if (TextUtils.isNotNullOrEmpty(it.soldPropertyId)) {
                events.value = Event.ShowSoldPropertyDetails(it.soldPropertyId ?: "")
            } else {
                events.value = Event.ContactBroker(it.phoneNumber ?: "")

                tracker.trackBrokerContact(it.listingId)
            }
        }
    }

    fun updateResult(result: DeactivatedListing) {
        resultData.value = result
    }

    /**
     * These are the two outcomes of onActionClicked, observed by the fragment.
     */
    sealed class Event {
        data class ShowSoldPropertyDetails(val soldPropertyId: String) : Event()
        data class ContactBroker(val phoneNumber: String) : Event()
    }
}
