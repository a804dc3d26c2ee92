/*
 * Defines tracking callbacks for each way a user can contact a broker, each tagged with an origin
 * of type T.
 */
package unnamed

import se.torlenor.android.common.analytics.model.BrokerContactOrigin

interface BrokerContactWrapper<T : BrokerContactOrigin> {

    fun trackContactFormClick(origin: T)

    fun trackContactFormSubmit(origin: T, phoneNumberProvided: Boolean)

    fun trackCallClick(origin: T)

    fun trackSmsClick(origin: T)

    fun trackOnBrokerContactClick(origin: T)
}
