package se.torlenor.android.corelisting.model.fragments

import unnamed.BrokerContact

data class ListingBroker(
    val brokerUrl: String?,
    val brokerSection: BrokerContact?,
    val brokerAgencySection: BrokerAgencySection?,
    val brokerAgencyLogoUrl: String?,
    val brokerAgencyUnbrandedWideLogo: BrokerAgencySection.Logo?
) {
    companion object {
        /**
         * brokerAgencyLogoUrl matches compactLogoUrl in defaultSection, and the unbranded wide
         * logo reuses Logo.wideLogo, so the nested defaults agree with each other.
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
                url = "https://www.listings.example/broker"
            ),
            brokerAgencySection = BrokerAgencySection.defaultSection,
            brokerAgencyLogoUrl = "https://www.listings.example/agency",
            brokerAgencyUnbrandedWideLogo = BrokerAgencySection.Logo.wideLogo
        )
    }
}
