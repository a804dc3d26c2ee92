/*
 * Plain holder of broker contact and agency data; it is not a data class, so instances compare by
 * identity and have no generated copy or toString.
 */
package se.torlenor.android.v2.brokerprofile.model

import se.torlenor.android.domain.dtos.BrokerAgency
import se.torlenor.android.v2.model.PropertyBroker

class BrokerProfileInfo(
        val id: String = "",
        val name: String? = "",
        val email: String? = null,
        val phoneNumber: String? = null,
        val textMessageNumber: String? = null,
        val profileImageUrl: String? = null,
        val primaryBrokerAgency: BrokerAgency? = null,
        val propertyBroker: PropertyBroker? = null
)
