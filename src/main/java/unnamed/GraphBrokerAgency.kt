/*
 * Immutable Apollo fragment data for a broker agency: contact and address fields, sales and broker
 * counts, and status flags. Its optional customization holds logo values and switches for enhanced
 * agency and broker cards.
 */
package unnamed

data class GraphBrokerAgency(
    val __typename: String,
    val id: String,
    val email: String?,
    val city: String,
    val name: String,
    val phoneNumber: String?,
    val streetAddress: String,
    val brokerCustomization: BrokerCustomization?,
    val offersSellingPrices: Boolean,
    val salesCount: Int,
    val websiteUrl: String?,
    val isActive: Boolean,
    val brokersCount: Int,
    val developer: Boolean,
    val isKronofogden: Boolean
) : com.apollographql.apollo.api.Fragment.Data {
    data class BrokerCustomization(
        val __typename: String,
        val logoCompact: String?,
        val logoLarge: String?,
        val enhancedBrokerAgencyCard: Boolean,
        val enhancedBrokerCard: Boolean
    )
}
