/*
 * Holds a broker's identity and contact channels, with optional agency branding. Branding colors
 * are strings, and each logo carries separate light and dark mode URLs. Phone, text, email, agency
 * URL and branding may all be null.
 */
package se.torlenor.android.contactform.broker.model

data class BrokerContactData(
    val brokerId: String,
    val brokerName: String,
    val brokerLogoUrl: String,
    val brokerAgencyId: String,
    val brokerAgencyName: String,
    val brokerAgencyUrl: String?,
    val phoneNumber: String?,
    val textMessageNumber: String?,
    val email: String?,
    val agencyBranding: AgencyBranding?,
) {
    data class AgencyBranding(
        val lightModeColor: String?,
        val darkModeColor: String?,
        val logo: Logo?,
        val wideLogo: Logo?,
    ) {
        data class Logo(
            val lightModeUrl: String?,
            val darkModeUrl: String?,
        )
    }
}
