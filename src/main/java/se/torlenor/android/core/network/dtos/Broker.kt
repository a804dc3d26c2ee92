/*
 * Holds one broker's profile as read from network JSON. Every property has a default, so a payload
 * missing any key still builds a Broker, and the listing results are never null.
 */
package se.torlenor.android.core.network.dtos

import com.squareup.moshi.JsonClass
import se.torlenor.android.domain.dtos.Award
import se.torlenor.android.domain.dtos.BrokerAgency
import se.torlenor.android.domain.dtos.BrokerProfileImage

/**
 * Moshi looks up BrokerJsonAdapter for this class instead of using reflection.
 */
@JsonClass(generateAdapter = true)
data class Broker(
    val id: String = "",
    val name: String? = "",
    val email: String? = null,
    val phoneNumber: String? = null,
    val textMessageNumber: String? = null,
    val hasActiveProfile: Boolean = false,
    val profileImage: BrokerProfileImage? = null,
    val primaryBrokerAgency: BrokerAgency? = null,
    val award: Award? = null,
    val forSaleListings: BrokerListingsResult = BrokerListingsResult(),
    val upcomingListings: BrokerListingsResult = BrokerListingsResult(),
    val soldListings: BrokerSoldListingsResult = BrokerSoldListingsResult()
)
