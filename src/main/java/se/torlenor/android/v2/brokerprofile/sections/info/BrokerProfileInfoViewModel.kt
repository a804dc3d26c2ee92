/*
 * Holds broker profile info for the info section and turns contact button presses into one-shot
 * events. updateData stores the info, and broker is derived from it and handed to
 * BrokerContactViewModelDelegate. The delegate's presses come back through
 * handleContactBrokerEvent, which reads the current info to build a call, SMS or email event and
 * reports the press to the tracker.
 */
package se.torlenor.android.v2.brokerprofile.sections.info

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import se.torlenor.android.brokercontact.BrokerContactEvent
import se.torlenor.android.brokercontact.BrokerContactTracker
import se.torlenor.android.brokercontact.BrokerContactViewModelDelegate
import se.torlenor.android.core.livedata.LiveEvent
import se.torlenor.android.core.network.dtos.Broker
import se.torlenor.android.v2.brokerprofile.model.BrokerProfileInfo
import se.torlenor.android.v2.sections.broker.PropertyContactBrokerViewModel
import se.torlenor.android.v2.tracking.viewmodel.TrackingViewModel
import se.torlenor.android.v2.tracking.viewmodel.TrackingViewModelImpl

@HiltViewModel
class BrokerProfileInfoViewModel @Inject constructor(
    private val tracker: BrokerContactTracker
) : ViewModel(), TrackingViewModel by TrackingViewModelImpl() {

    companion object {
        /**
         * Returns null if the info, its propertyBroker or the broker is missing.
         */
        private fun extractBroker(it: BrokerProfileInfo?): Broker? {
            return it?.propertyBroker?.broker
        }
    }

    private val mutablePropertyBroker = MutableLiveData<BrokerProfileInfo?>()
    val propertyBroker: LiveData<BrokerProfileInfo?> = mutablePropertyBroker

    val events = LiveEvent<PropertyContactBrokerViewModel.Event>()

    /**
     * Follows propertyBroker, so the delegate sees every broker change made through updateData.
     */
    private val broker: LiveData<Broker?> = propertyBroker.map { extractBroker(it) }

    val contactBrokerViewModel = BrokerContactViewModelDelegate(
        broker,
        handleEvent = { event -> handleContactBrokerEvent(event) }
    )

    @VisibleForTesting
    fun handleContactBrokerEvent(event: BrokerContactEvent) {

        // If no info has been set, the press is dropped, with no event and no tracking.
        propertyBroker.value?.let { info ->
            if (event == BrokerContactEvent.Call)
                events.value = PropertyContactBrokerViewModel.Event.CallBroker(info.phoneNumber)
            else if (event == BrokerContactEvent.SMS)
                events.value = PropertyContactBrokerViewModel.Event.SMSBroker(info.phoneNumber)
            else if (event == BrokerContactEvent.Email)
                events.value = PropertyContactBrokerViewModel.Event.EmailBroker(info.email)

            // Tracking runs for any event, even one matching none of the branches above; a missing
            // primaryBrokerAgency sends a null agency id.
            tracker.contactButtonClicked(
                configs = this.trackingConfigs,
                brokerId = info.id,
                brokerAgencyId = info.primaryBrokerAgency?.id,
                event = event
            )
        }
    }

    /**
     * Passing null clears the info, which turns later contact presses into no-ops.
     */
    fun updateData(result: BrokerProfileInfo?) {
        mutablePropertyBroker.value = result
    }
}
