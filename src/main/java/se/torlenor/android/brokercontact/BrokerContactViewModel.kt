/*
 * Three broker contact actions, plus a Boolean LiveData for each contact button and for the
 * contact bar.
 */
package se.torlenor.android.brokercontact

import androidx.lifecycle.LiveData

interface BrokerContactViewModel {
    fun callBroker()
    fun emailBroker()
    fun smsBroker()

    var brokerSmsVisible: LiveData<Boolean>
    var brokerPhoneVisible: LiveData<Boolean>
    var brokerEmailVisible: LiveData<Boolean>
    var contactBrokerBarVisible: LiveData<Boolean>
}
