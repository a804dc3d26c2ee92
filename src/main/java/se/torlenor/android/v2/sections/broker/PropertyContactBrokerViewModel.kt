/*
 * ViewModel that holds a property's broker and turns broker contact actions into one-shot UI
 * events plus tracking calls. updateData sets the PropertyBroker, and broker and hasBrokerProfile
 * are mapped from it. The contact delegate gets that broker LiveData and calls back into
 * handleContactBrokerEvent. Taps made before any data is set, or after null is set, emit no event
 * and track nothing.
 */
package se.torlenor.android.v2.sections.broker

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import se.torlenor.android.brokercontact.BrokerCardViewModel
import se.torlenor.android.brokercontact.BrokerContactEvent
import se.torlenor.android.brokercontact.BrokerContactTracker
import se.torlenor.android.brokercontact.BrokerContactViewModel
import se.torlenor.android.brokercontact.BrokerContactViewModelDelegate
import se.torlenor.android.common.extensions.dtos.hasBrokerProfile
import se.torlenor.android.core.livedata.LiveEvent
import se.torlenor.android.core.network.dtos.Broker
import se.torlenor.android.v2.model.PropertyBroker
import se.torlenor.android.v2.tracking.models.TrackingConfigs
import se.torlenor.android.v2.tracking.viewmodel.TrackingViewModel
import se.torlenor.android.v2.tracking.viewmodel.TrackingViewModelImpl

@HiltViewModel
class PropertyContactBrokerViewModel @Inject constructor(
    val tracker: BrokerContactTracker
) : ViewModel(), TrackingViewModel by TrackingViewModelImpl(), BrokerCardViewModel {
    
    private val _propertyBroker = MutableLiveData<PropertyBroker?>()
    val propertyBroker: LiveData<PropertyBroker?> = _propertyBroker

    val events = LiveEvent<Event>()

    /**
     * Null both when no PropertyBroker is set and when the set one has no broker.
     */
    val broker: LiveData<Broker?> = propertyBroker.map { it?.let(::extractBroker) }

    /**
     * False when no PropertyBroker is set; otherwise hasBrokerProfile is called on the nested
     * broker even when that broker is null.
     */
    override val hasBrokerProfile: LiveData<Boolean> =
        propertyBroker.map { it?.let(::brokerHasProfile) ?: false }

    /**
     * Must stay below broker: initializers run in order, so moving it up would hand the delegate a
     * null LiveData.
     */
    private val brokerContactViewModel = BrokerContactViewModelDelegate(broker, ::handleContactBrokerEvent)

    override fun getBrokerContactViewModel(): BrokerContactViewModelDelegate = brokerContactViewModel

    private fun extractBroker(broker: PropertyBroker): Broker? {
        return broker.broker
    }

    private fun brokerHasProfile(broker: PropertyBroker): Boolean {
        return broker.broker.hasBrokerProfile()
    }

    @VisibleForTesting
    fun handleContactBrokerEvent(event: BrokerContactEvent) {
        // Reads the current value directly, so it works without an observer; returning here also
        // skips tracking.
        val broker = propertyBroker.value ?: return

        // Null phone numbers or emails are passed on unchanged, so receivers of these events must
        // handle them.
        when(event) {
            BrokerContactEvent.Call -> events.value = Event.CallBroker(broker.broker?.phoneNumber)
            BrokerContactEvent.SMS -> events.value = Event.SMSBroker(broker.broker?.phoneNumber, broker.propertyTitle)
            BrokerContactEvent.Email -> events.value = Event.EmailBroker(broker.broker?.email, broker.propertyTitle, broker.torlenorUrl)
        }

        // Runs only after an event was posted, once per handled tap.
        tracker.contactButtonClicked(
            configs = trackingConfigs,
            brokerId = broker.broker?.id,
            brokerAgencyId = broker.brokerAgency?.id,
            propertyId = broker.propertyId,
            soldPropertyId = broker.soldPropertyId,
            event = event
        )
    }

    override fun openBrokerProfile() {
        // Both a missing PropertyBroker and a missing broker end here without an event or
        // tracking.
        val broker = propertyBroker.value?.broker ?: return
        if (broker.hasBrokerProfile()) {
            events.value = Event.OpenBrokerProfile(broker)
            tracker.brokerProfileClicked(trackingConfigs, propertyBroker.value?.propertyId)
        }
    }

    fun updateData(result: PropertyBroker?) {
        // setValue must be called on the main thread.
        _propertyBroker.value = result
    }

    sealed class Event {
        data class CallBroker(val phoneNumber: String?) : Event()
        data class SMSBroker(val phoneNumber: String?, val title: String? = null) : Event()
        data class EmailBroker(val email: String?, val title: String? = null, val torlenorUrl: String? = null) : Event()
        data class OpenBrokerProfile(val broker: Broker) : Event()
    }
}
