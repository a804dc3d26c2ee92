/*
 * Pairs a total count with sold properties; missing JSON fields default to zero and an empty list.
 */
package se.torlenor.android.core.network.dtos

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrokerSoldListingsResult(
    val total: Int = 0,
    val listings: List<SoldProperty> = listOf()
)
