/*
 * Records that a broker card was shown in broker search results as an item_impression event, with
 * fixed item labels plus the card's position and broker details.
 */
package se.torlenor.android.common.analytics.ga4.model

import android.os.Bundle

import se.torlenor.android.common.analytics.ga4.model.AnalyticsEvent

data class BrokerSearchImpressionEvent(
    val brokerData: BrokerData,
    val index: Int,
    override val page: BrokerSearchScreenPage
) : AnalyticsEvent {
    override fun addBundleParameters(): Bundle =
        Bundle().apply {
            putStringWithGA4Limit("item_identifier", "broker_card")
            putStringWithGA4Limit("item_type", "card")
            putStringWithGA4Limit("item_context", "broker_search")
            // The index is sent as text, so index 0 becomes "0".
            putStringWithGA4Limit("item_position", index.toString())
            brokerData.brokerId?.let {
                putStringWithGA4Limit("broker_id", it)
            }
            brokerData.agencyId?.let { putStringWithGA4Limit("broker_agency_id", it) }
            brokerData.agencyName?.let { putStringWithGA4Limit("broker_agency", it) }
            putStringWithGA4Limit("broker_promo_type", if (brokerData.upgraded) "upgraded" else "basic")
            // The type is inferred from the data: a missing brokerId reports the card as
            // broker_agency, and otherwise it is broker.
            putStringWithGA4Limit("broker_type", if (brokerData.brokerId != null) "broker" else "broker_agency")
        }

    override val name: String
            get() = "item_impression"
}
