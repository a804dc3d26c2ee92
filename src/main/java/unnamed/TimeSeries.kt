package unnamed

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The points list is immutable, so equality and hashing of a series compare the points themselves.
 */
data class TimeSeries(
    val label: String,
    val points: ImmutableList<TimeSeriesPoint>,
    val unit: String,
) {
    /**
     * A fixed monthly series of eight points.
     */
    companion object {
        val pricePerSquareMeter = TimeSeries(
            label = "Kvadratmeterpriser över tid",
            points = persistentListOf(
                TimeSeriesPoint(
                    1,
                    label = "jul 2021",
                    highlightLabel = "24\u00a0400\u00a0kr/m²",
                    epochTime = 1625090400.0,
                    value = 24400f,
                ),
                TimeSeriesPoint(
                    0,
                    label = "aug 2021",
                    highlightLabel = null,
                    epochTime = 1627768800.0,
                    value = null,
                ),
                TimeSeriesPoint(
                    2,
                    label = "sep 2021",
                    highlightLabel = "24\u00a0800\u00a0kr/m²",
                    epochTime = 1630447200.0,
                    value = 24800f,
                ),
                TimeSeriesPoint(
                    0,
                    label = "okt 2021",
                    highlightLabel = null,
                    epochTime = 1633039200.0,
                    value = null,
                ),
                TimeSeriesPoint(
                    4,
                    label = "nov 2021",
                    highlightLabel = "23\u00a0800\u00a0kr/m²",
                    epochTime = 1635721200.0,
                    value = 23800f
                ),
                TimeSeriesPoint(
                    2,
                    label = "dec 2021",
                    highlightLabel = "22\u00a0200\u00a0kr/m²",
                    epochTime = 1638313200.0,
                    value = 22200f,
                ),
                TimeSeriesPoint(
                    0,
                    label = "jan 2022",
                    highlightLabel = null,
                    epochTime = 1640991600.0,
                    value = null,
                ),
                TimeSeriesPoint(
                    2,
                    label = "feb 2022",
                    highlightLabel = "23\u00a0600\u00a0kr/m²",
                    epochTime = 1643670000.0,
                    value = 23600f,
                ),
            ),
            unit = "kr/m²",
        )
    }
}
