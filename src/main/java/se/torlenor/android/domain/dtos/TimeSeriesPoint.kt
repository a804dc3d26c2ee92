/*
 * Holds one series point: count, time and formatted time, plus an optional value with its
 * formatted text.
 */
package se.torlenor.android.domain.dtos

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TimeSeriesPoint(
    val count: Int = 0,
    val formattedTime: String = "",
    val formattedValue: String? = null,
    val time: Double = 0.0,
    val value: Float? = null,
)
