/*
 * Converts between the Google Maps LatLng and LatLngBounds types and the BoundingBox and
 * coordinate models, and derives bounds from a list of points.
 */
package se.torlenor.mapsui.models

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import unnamed.BoundingBox
import unnamed.GraphCoordinates
import unnamed.GeoCoordinates

fun List<LatLng>.getBounds(): LatLngBounds {
    // TODO: Wrapping is tricky and is not yet handled by this implementation.
    if (isEmpty()) return LatLngBounds(LatLng(0.0, 0.0), LatLng(0.0, 0.0))
    // Each axis is reduced on its own. For example, the points (59,18) and (58,19) give southwest
    // (58,18) and northeast (59,19).
    val southWestLat = minOf { it.latitude }
    val southWestLng = minOf { it.longitude }
    val northEastLat = maxOf { it.latitude }
    val northEastLng = maxOf { it.longitude }
    return LatLngBounds(
        LatLng(southWestLat, southWestLng),
        LatLng(northEastLat, northEastLng)
    )
}

/**
 * Convert a [LatLngBounds] to a [BoundingBox].
 *
 * @return The converted [BoundingBox].
 */
fun LatLngBounds.toBoundingBox(): BoundingBox {
    // The northeast corner is passed first, then the southwest corner.
    return BoundingBox(
        LatLng(northeast.latitude, northeast.longitude),
        LatLng(southwest.latitude, southwest.longitude)
    )
}

fun GeoCoordinates.toLatLng() = LatLng(latitude.toDouble(), longitude.toDouble())

fun GraphCoordinates.toLatLng() = LatLng(latitude, longitude)

fun BoundingBox.toLatLngBounds(): LatLngBounds {
    // The builder grows its bounds to contain both included points, so the result does not depend
    // on the order they are given.
    return LatLngBounds.Builder()
        .include(LatLng(northEast.latitude, northEast.longitude))
        .include(LatLng(southWest.latitude, southWest.longitude))
        .build()
}
