/*
 * Holds one broker's profile for display: a required id and image address, optional name, email,
 * text and phone numbers, agency, broker record, awards and description.
 */
package unnamed

import se.torlenor.android.domain.dtos.Award
import se.torlenor.android.domain.dtos.BrokerAgency
import se.torlenor.android.domain.dtos.PropertyBroker

data class BrokerProfileInfo(
    val id: String,
    val name: String?,
    val email: String?,
    val textMessageNumber: String?,
    val phoneNumber: String?,
    val profileImageUrl: String,
    val primaryBrokerAgency: BrokerAgency?,
    val propertyBroker: PropertyBroker?,
    val awards: List<Award>?,
    val description: String?
) {
    companion object {
        /**
         * SAMPLE fills every field except description, which is null, and reuses
         * BrokerAgency.SAMPLE and PropertyBroker.empty. Code that reads it must still handle a
         * missing description.
         */
        val SAMPLE = BrokerProfileInfo(
            id = "19268",
            name = "John Doe",
            email = "a@b.example",
            textMessageNumber = "0701234567",
            phoneNumber = "0701234567",
            profileImageUrl = "https://www.listings.test/broker",
            primaryBrokerAgency = BrokerAgency.SAMPLE,
            propertyBroker = PropertyBroker.empty,
            awards = listOf(Award("Bäst i test", "1", listOf(2022))),
            description = null
        )
    }
}
