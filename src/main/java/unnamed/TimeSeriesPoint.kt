/*
 * One time series point; every field has a default, value and formattedValue defaulting to null.
 */
package unnamed

data class TimeSeriesPoint(
    val count: Int = 0,
    val formattedTime: String = "",
    val formattedValue: String? = null,
    val time: Double = 0.0,
    val value: Float? = null,
)
