/*
 * Holds a labelled time series with its unit and points, each point wrapping a
 * GraphTimeSeriesPoint fragment.
 */
package unnamed

import com.apollographql.apollo.api.Fragment

data class GraphTimeSeries(
    val __typename: String,
    val label: String,
    val unit: String,
    val points: List<Point>
): Fragment.Data {
    data class Point(
        val __typename: String,
        val graphTimeSeriesPoint: GraphTimeSeriesPoint
    )
}
