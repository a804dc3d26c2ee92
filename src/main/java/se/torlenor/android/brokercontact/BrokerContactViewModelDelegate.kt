/*
 * Derives the Boolean flags of BrokerContactViewModel from one LiveData<Broker?> and forwards each
 * contact action to the handleEvent callback. Each flag maps the same source, so all of them
 * recompute when a new broker is posted.
 */
package se.torlenor.android.brokercontact

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import se.torlenor.android.common.extensions.dtos.hasAnyContactMethod
import se.torlenor.android.common.kotlin.extensions.isNotNullNorBlank
import se.torlenor.android.core.network.dtos.Broker

class BrokerContactViewModelDelegate(
    item: LiveData<Broker?>,
    val handleEvent: (BrokerContactEvent) -> Unit
) : BrokerContactViewModel {

    override var brokerPhoneVisible: LiveData<Boolean> = item.map {
        it?.phoneNumber.isNotNullNorBlank()
    }
    override var brokerSmsVisible: LiveData<Boolean> = item.map {
        it?.textMessageNumber.isNotNullNorBlank()
    }
    override var brokerEmailVisible: LiveData<Boolean> = item.map {
        it?.email.isNotNullNorBlank()
    }
    override var contactBrokerBarVisible: LiveData<Boolean> = item.map {
        // The elvis turns a null broker into false; the other flags pass the field, null for a
        // null broker, on to isNotNullNorBlank.
        it?.hasAnyContactMethod() ?: false
    }

    /**
     * Passes the shared event object as is, so isFromStickyBar keeps its last assigned value.
     */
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
