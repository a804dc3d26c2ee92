/*
 * Holds the agency screen's data; unlike the query's nested types, name and logoUrl are non-null
 * here, awards may be null and brokers is always a list.
 */
package unnamed

import se.torlenor.android.broker.agency.model.BrokerAgencyBroker
import se.torlenor.android.domain.dtos.Award

/**
 * The agency as the agency screen shows it: its name, logo, contact details, brokers and awards.
 */
data class BrokerAgencyInfo(
    val id: String,
    val name: String,
    val phoneNumber: String?,
    val email: String?,
    val logoUrl: String,
    val brokers: List<BrokerAgencyBroker>,
    val awards: List<Award>?,
    val websiteUrl: String?,
    val developer: Boolean,
    val isKronofogden: Boolean,
) {
    companion object {
        /**
         * Preview value with one sample broker, an empty logoUrl and no awards.
         */
        val example = BrokerAgencyInfo(
            id = "1",
            name = "Example Realty",
            phoneNumber = "08-123 45 67",
            email = "info@example.com",
            logoUrl = "",
            brokers = listOf(BrokerAgencyBroker.sample),
            awards = null,
            websiteUrl = "https://www.example.com",
            developer = false,
            isKronofogden = false,
        )
    }
}
