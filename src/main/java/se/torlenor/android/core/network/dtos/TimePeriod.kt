/*
 * Holds one month's average-price and count figures; @JsonClass has Moshi generate its adapter,
 * and only month is non-null.
 */
package se.torlenor.android.core.network.dtos

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TimePeriod(
        val averageKtPrice: Float?,
        val averageSquareMeterPrice: Int?,
        val averageSquareMeterPriceInSek: String?,
        val ktCount: Int?,
        val month: String,
        val squareMeterCount: Int?
)
