/*
 * Simplifies a LatLng path with Ramer-Douglas-Peucker, treating longitude and latitude as plain x
 * and y.
 */
package se.torlenor.android.search.impl.map.utils

import com.google.android.gms.maps.model.LatLng
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.sqrt

object SimplifyPolygon {

  private const val EPSILON = 0.001

  private fun perpendicularDistance(pt: LatLng, lineStart: LatLng, lineEnd: LatLng): Double {
    val dx = lineEnd.longitude - lineStart.longitude
    val dy = lineEnd.latitude - lineStart.latitude
    // The cross product divided by the segment length gives the point's distance from the line, in
    // degrees.
    return abs(dx * (lineStart.latitude - pt.latitude) - (lineStart.longitude - pt.longitude) * dy) / sqrt(dx.pow(2) + dy.pow(2))
  }

  // Ramer-Douglas-Peucker: keeps the farthest point from the end-to-end line and recurses on both halves.
  fun simplify(points: List<LatLng>): List<LatLng> {
    var index = 0
    var distance = 0.0
    val size = points.size
    // With fewer than three points this range is empty, so distance stays 0 and only the endpoints
    // come back.
    for (i in (1..(size-2))) {
      val currentDistance = perpendicularDistance(points[i], points[0], points[size-1])
      if(currentDistance > distance) {
        index = i
        distance = currentDistance
      }
    }

    if(distance > EPSILON) {
      val listOne = simplify(points.subList(0, index+1))
      val listTwo = simplify(points.subList(index, size))
      // The split point ends listOne and starts listTwo, so one copy of it is dropped.
      return listOne.subList(0, listOne.lastIndex) + listTwo
    }

    return listOf(points[0], points[size-1])
  }
}
