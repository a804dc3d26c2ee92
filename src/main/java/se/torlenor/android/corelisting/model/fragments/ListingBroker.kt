/*
 * Helpers for a listing's broker: entitlement lookups on the agency section, a mapping to
 * analytics BrokerData, and a sample ListingBroker built from fixed test values.
 */
package se.torlenor.android.corelisting.model.fragments

import se.torlenor.android.common.analytics.ga4.model.BrokerData
import unnamed.BrokerContact

/**
 * Returns the first entitlement that is an E, or null when there is none. The cast only ever sees
 * such a match or null.
 */
inline fun <reified E : BrokerAgencySection.Entitlement> BrokerAgencySection.findAgencyEntitlement(): E? =
    entitlements.firstOrNull { it is E } as E?

// True if any entitlement is an instance of [E].
inline fun <reified E : BrokerAgencySection.Entitlement> BrokerAgencySection.hasEntitlement(): Boolean =
    entitlements.any { it is E }

/**
 * A missing broker or agency section leaves the matching ids and name null. upgraded is true only
 * when enhancedBrokerCard is exactly true, so null counts as false.
 */
fun ListingBroker.toBrokerData(): BrokerData {
    return BrokerData(
        brokerId = brokerSection?.id,
        agencyId = brokerAgencySection?.id,
        upgraded = brokerAgencySection?.enhancedBrokerCard == true,
        agencyName = brokerAgencySection?.name
    )
}

data class ListingBroker(
    val brokerUrl: String?,
    val brokerSection: BrokerContact?,
    val brokerAgencySection: BrokerAgencySection?,
    val brokerAgencyLogoUrl: String?,
    val brokerAgencyUnbrandedWideLogo: BrokerAgencySection.Logo?
) {
    companion object {
        /**
         * Sample broker with test contact data, using the agency section's default section and
         * wide logo.
         */
        val defaultBroker = ListingBroker(
            brokerUrl = "",
            brokerSection = BrokerContact(
                id = "11143",
                email = "test@test.example",
                name = "Mäklare Mäklarsson",
                phoneNumber = "0111-11 11 11",
                authLoginPhoneNumber = "0700-00 00 00",
                hasLeads = true,
                url = "https://www.listings.test/broker"
            ),
            brokerAgencySection = BrokerAgencySection.defaultSection,
            brokerAgencyLogoUrl = "https://www.listings.test/agency",
            brokerAgencyUnbrandedWideLogo = BrokerAgencySection.Logo.wideLogo
        )
    }
}
