/*
 * Holds one property's broker data with every field nullable and defaulting to null, false or an
 * empty list, plus a filled-in sample instance.
 */
package se.torlenor.android.domain.dtos

data class PropertyBroker(
    val propertyId: String? = null,
    val soldPropertyId: String? = null,
    val propertyTitle: String? = null,
    val torlenorUrl: String? = null,
    val brokerUrl: String? = null,
    val brokerLogoUrl: String? = null,
    val broker: Broker? = null,
    val brokerAgency: BrokerAgency? = null,
    val isSold: Boolean? = false,
    val isProject: Boolean? = false,
    val awards: List<Award>? = listOf()
) {
    companion object {
        /**
         * Arguments bind by position, so the sixth fills brokerLogoUrl and awards keeps its
         * default empty list.
         */
        val empty = PropertyBroker(
            "19268",
            null,
            "John Doe",
            null,
            null,
            "https://www.property-site.example/broker",
            Broker.DEFAULT,
            BrokerAgency.SAMPLE,
            false,
            false
        )
    }
}
