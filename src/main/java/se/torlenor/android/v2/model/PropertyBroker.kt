package se.torlenor.android.v2.model

import se.torlenor.android.core.network.dtos.Broker
import se.torlenor.android.domain.dtos.BrokerAgency

/**
 * Represents the presentation section of the broker consultant and agency in a property details screen.
 */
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
    val isProject: Boolean? = false
)
