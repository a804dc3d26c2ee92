/*
 * Single-method interface, usable as a lambda, that supplies BrokerData on demand.
 */
package unnamed

import se.torlenor.android.common.analytics.ga4.model.BrokerData

fun interface BrokerDataProvider {
    fun getBrokerData(): BrokerData
}
