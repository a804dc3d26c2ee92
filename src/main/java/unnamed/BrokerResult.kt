/*
 * Holds a Broker with its profile image, upgrade flag, optional sale data and two required search
 * counts.
 */
package unnamed

import se.torlenor.android.domain.dtos.Broker

data class BrokerResult(
    val broker: Broker,
    val brokerProfileImage: String,
    val isUpgraded: Boolean,
    val saleImages: List<String>?,
    val salesCountActive: Int?,
    val salesCountInSearch: Int,
    val agencySalesCountInSearch: Int
)
