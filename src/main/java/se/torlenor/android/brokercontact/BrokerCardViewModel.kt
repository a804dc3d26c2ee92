/*
 * Contract for a broker card: profile availability, opening it, contact actions.
 */
package se.torlenor.android.brokercontact

import androidx.lifecycle.LiveData

interface BrokerCardViewModel {

    fun openBrokerProfile()

    val hasBrokerProfile: LiveData<Boolean>

    fun getBrokerContactViewModel(): BrokerContactViewModel
}
