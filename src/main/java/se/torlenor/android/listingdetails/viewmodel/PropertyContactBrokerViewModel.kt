/*
 * Holds the state behind contacting a broker about a listing. It keeps the two injected trackers,
 * a context value that callers can change and that starts at the broker section, and events kept
 * in a private mutable LiveData that is shown to observers only as read-only LiveData.
 */
package se.torlenor.android.listingdetails.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import aq.ContactBrokerEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import mm.Ga4Tracker
import se.torlenor.android.core.tracking.snowplow.SnowplowTracker
import se.torlenor.android.common.analytics.ga4.model.ContactInteractionEvent

@HiltViewModel
class PropertyContactBrokerViewModel @Inject constructor(
    private val snowplowTracker: SnowplowTracker,
    private val ga4Tracker: Ga4Tracker,
) : ViewModel() {
    /**
     * Public and mutable, so callers can set where the contact started.
     */
    var brokerContext: ContactInteractionEvent.ContactCategory.Broker.Context =
        ContactInteractionEvent.ContactCategory.Broker.Context.BROKER_SECTION

    private val mutableEvents: MutableLiveData<ContactBrokerEvent> = MutableLiveData()
    val events: LiveData<ContactBrokerEvent> = mutableEvents
}
