/*
 * Holds a location's name with its monthly changes and time periods.
 */
package se.torlenor.android.core.network.dtos

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PriceTrend(
  val locationName: String,
  val monthlyChange: List<MonthlyChange>,
  val timePeriods: List<TimePeriod>
)
