/*
 * Describes one labelled chart series as a name, an ordered immutable list of points and the unit
 * they are measured in. The companion holds a fixed series of square-meter prices with Swedish
 * labels in which some months have no value, so code that reads it meets both filled and empty
 * points.
 */
package unnamed

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * points is an ImmutableList, so the series cannot be changed through this reference after it is
 * built.
 */
data class TimeSeries(
    val label: String,
    val points: ImmutableList<TimeSeriesPoint>,
    val unit: String,
) {
    companion object {
        /**
         * Eight monthly points in time order. Each point with a null value also has a null
         * formattedValue and a leading argument of 0, and every filled point has a non-zero one.
         */
        val pricePerSquareMeter = TimeSeries(
            label = "Kvadratmeterpriser över tid",
            points = persistentListOf(
                TimeSeriesPoint(
                    1,
                    formattedTime = "jul 2021",
                    formattedValue = "24\u00a0400\u00a0kr/m²",
                    time = 1625090400.0,
                    value = 24400f,
                ),
                TimeSeriesPoint(
                    0,
                    formattedTime = "aug 2021",
                    formattedValue = null,
                    time = 1627768800.0,
                    value = null,
                ),
                TimeSeriesPoint(
                    2,
                    formattedTime = "sep 2021",
                    formattedValue = "24\u00a0800\u00a0kr/m²",
                    time = 1630447200.0,
                    value = 24800f,
                ),
                TimeSeriesPoint(
                    0,
                    formattedTime = "okt 2021",
                    formattedValue = null,
                    time = 1633039200.0,
                    value = null,
                ),
                TimeSeriesPoint(
                    4,
                    formattedTime = "nov 2021",
                    formattedValue = "23\u00a0800\u00a0kr/m²",
                    time = 1635721200.0,
                    value = 23800f
                ),
                TimeSeriesPoint(
                    2,
                    formattedTime = "dec 2021",
                    formattedValue = "22\u00a0200\u00a0kr/m²",
                    time = 1638313200.0,
                    value = 22200f,
                ),
                TimeSeriesPoint(
                    0,
                    formattedTime = "jan 2022",
                    formattedValue = null,
                    time = 1640991600.0,
                    value = null,
                ),
                TimeSeriesPoint(
                    2,
                    formattedTime = "feb 2022",
                    formattedValue = "23\u00a0600\u00a0kr/m²",
                    time = 1643670000.0,
                    value = 23600f,
                ),
            ),
            unit = "kr/m²",
        )
    }
}
