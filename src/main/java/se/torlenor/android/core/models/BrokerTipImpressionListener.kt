/*
 * Hands the whole BrokerTip to a single method, so callers can pass a lambda.
 */
package se.torlenor.android.core.models

fun interface BrokerTipImpressionListener {
    fun onBrokerTipImpression(brokerTip: BrokerTip)
}
