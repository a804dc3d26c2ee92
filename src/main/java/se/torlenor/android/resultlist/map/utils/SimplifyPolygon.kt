/*
 * Simplifies a LatLng polyline by recursion: simplify finds the interior point farthest from the
 * chord between the two end points, splits there and simplifies each half, and
 * perpendicularDistance measures that distance.
 */
package se.torlenor.android.resultlist.map.utils

import com.google.android.gms.maps.model.LatLng
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.sqrt

object SimplifyPolygon {

    /**
     * The distances it is compared with are in raw degrees of latitude and longitude, not metres.
     */
    private const val EPSILON = 0.001

    private fun perpendicularDistance(point: LatLng, lineStart: LatLng, lineEnd: LatLng): Double {
        val numerator = abs(
            (lineEnd.longitude - lineStart.longitude) * (lineStart.latitude - point.latitude) -
                (lineStart.longitude - point.longitude) * (lineEnd.latitude - lineStart.latitude),
        )
        val denominator = sqrt(
            (lineEnd.longitude - lineStart.longitude).pow(2) +
                (lineEnd.latitude - lineStart.latitude).pow(2),
        )
        return numerator / denominator
    }

    // Recursively drops points that lie closer than EPSILON to the line between the segment's end points.
    fun simplify(points: List<LatLng>): List<LatLng> {
        val n = points.size
        val start = 0
        val end = n - 1
        var maxDist = 0.0
        var maxIndex = 0

        for (i in 1 until end) {
            val dist = perpendicularDistance(points[i], points[start], points[end])
            // On a tie the first index is kept, because the comparison is strict.
            if (dist > maxDist) {
                maxIndex = i
                maxDist = dist
            }
        }

        return if (maxDist > EPSILON) {
            val left = simplify(points.subList(0, maxIndex + 1))
            val right = simplify(points.subList(maxIndex, n))
            // Both halves contain the split point, so it is removed from left. For example, with
            // A,B,C,D and C farthest, left comes from A,B,C and right from C,D, and C appears only
            // once.
            left.subList(0, left.lastIndex).plus(right)
        } else {
            listOf(points[start], points[end])
        }
    }
}
