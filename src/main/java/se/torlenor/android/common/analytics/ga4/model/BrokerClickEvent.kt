/*
 * Reports a click on a broker link as a broker_click event. It carries the broker, the link kind,
 * the destination screen, an optional position and the page the click happened on.
 * addBundleParameters writes these into a Bundle through putStringWithGA4Limit and skips broker
 * fields that are null.
 */
package se.torlenor.android.common.analytics.ga4.model

import android.os.Bundle

import se.torlenor.android.common.analytics.ga4.model.AnalyticsEvent

import se.torlenor.android.common.analytics.ga4.type.Ga4Screen

data class BrokerClickEvent(
    val brokerData: BrokerData,
    val linkType: LinkType,
    val linkDestination: Ga4Screen,
    val linkPosition: Int? = null,
    val brokerType: ItemClickEvent.BrokerType? = null,
    override val page: BrokerClickPage,
) : AnalyticsEvent {
    interface BrokerClickPage : Page

    enum class LinkType(val value: String) {
        BUTTON("button"),
        TEXT("text"),
        TILE("tile"),
        BANNER("banner"),
        CARD("card"),
    }

    override fun addBundleParameters() =
        Bundle().apply {
            brokerData.brokerId?.let { putStringWithGA4Limit("broker_id", it) }
            brokerData.agencyId?.let { putStringWithGA4Limit("broker_agency_id", it) }
            brokerData.agencyName?.let { putStringWithGA4Limit("broker_agency", it) }
            putStringWithGA4Limit("broker_promo_type", if (brokerData.upgraded) "upgraded" else "basic")
            // Only BROKER_AGENCY yields broker_agency; any other value, including the default
            // null, is reported as broker.
            putStringWithGA4Limit("broker_type", if (brokerType == ItemClickEvent.BrokerType.BROKER_AGENCY) "broker_agency" else "broker")
            linkPosition?.let { putStringWithGA4Limit("broker_position", it.toString()) }
            putStringWithGA4Limit("internal_link_type", linkType.value)
            putStringWithGA4Limit("internal_link_destination", linkDestination.screenName)
            // The same position is written twice, as text under broker_position and as an Int
            // here, so position 3 gives "3" and 3; with a null position neither key is set.
            linkPosition?.let { putInt("internal_link_position", it) }
        }

    override val name: String
        get() = "broker_click"
}
