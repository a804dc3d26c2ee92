/*
 * Holds one period's change figures, in which only numberOfMonths is non-null.
 */
package se.torlenor.android.core.network.dtos

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MonthlyChange(
    val averageSoldPrice: Money?,
    val numberOfMonths: Int,
    val percentageChange: String?,
    val squareMeterPriceInSek: String?,
    val validTimePeriod: Boolean?,
)
