/*
 * Holds a labelled list of points with its unit; every field defaults to empty.
 */
package se.torlenor.android.domain.dtos

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TimeSeries(
    val label: String = "",
    val points: List<TimeSeriesPoint> = emptyList(),
    val unit: String = "",
)
