package se.torlenor.android.brokercontact

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import se.torlenor.android.common.extensions.dtos.hasAnyContactMethod
import se.torlenor.android.common.kotlin.extensions.isNotNullNorBlank
import se.torlenor.android.core.network.dtos.Broker

/**
 * Turns the broker into visibility flags and passes each click to handleEvent as its event object.
 */
class BrokerContactViewModelDelegate(
    item: LiveData<Broker?>,
    val handleEvent: (BrokerContactEvent) -> Unit
) : BrokerContactViewModel {

    /**
     * A null broker, or a null or blank value, hides the button. These maps update only while
     * observed.
     */
    override var brokerPhoneVisible: LiveData<Boolean> = Transformations.map(item) {
        it?.phoneNumber.isNotNullNorBlank()
    }
    override var brokerSmsVisible: LiveData<Boolean> = Transformations.map(item) {
        it?.textMessageNumber.isNotNullNorBlank()
    }
    override var brokerEmailVisible: LiveData<Boolean> = Transformations.map(item) {
        it?.email.isNotNullNorBlank()
    }
    /**
     * A null broker hides the whole bar.
     */
    override var contactBrokerBarVisible: LiveData<Boolean> = Transformations.map(item) {
        it?.hasAnyContactMethod() ?: false
    }

    override fun callBroker() {
        handleEvent(BrokerContactEvent.Call)
    }

    override fun emailBroker() {
        handleEvent(BrokerContactEvent.Email)
    }

    override fun smsBroker() {
        handleEvent(BrokerContactEvent.SMS)
    }
}
