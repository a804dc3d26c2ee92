/*
 * Converts between Google Maps LatLng/LatLngBounds and the domain GeometryPoint, BoundingBox and
 * GeoCoordinate types, and computes the box enclosing a list of coordinates.
 */
package se.torlenor.android.resultlist.map.utils

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import geo.GeoCoordinate
import se.torlenor.android.domain.dtos.BoundingBox
import se.torlenor.android.domain.dtos.GeometryPoint

/**
 * Takes the per-axis minimum and maximum; e.g. points (1,5) and (3,2) give southwest (1,2) and
 * northeast (3,5).
 */
val List<LatLng>.bounds: LatLngBounds
    get() = if(this.isNotEmpty()) {
        LatLngBounds(
            LatLng(
                minOf{it.latitude},
                minOf{it.longitude},
            ),
            LatLng(
                maxOf{it.latitude},
                maxOf{it.longitude},
            )
        )
    } else {
        // An empty list yields a zero-size box at (0,0) rather than reaching minOf, which throws
        // on empty lists.
        LatLngBounds(
            LatLng(0.0,0.0),
            LatLng(0.0,0.0),
        )
    }

fun LatLngBounds.toBoundingBox(): BoundingBox = BoundingBox(
        northEast = GeometryPoint(
            lat = northeast.latitude,
            lng = northeast.longitude,
        ),
        southWest = GeometryPoint(
            lat = southwest.latitude,
            lng = southwest.longitude,
        ),
    )

fun GeoCoordinate.toLatLng(): LatLng {
    return LatLng(latitude, longitude)
}

/**
 * The Builder derives the corners from the included points instead of relying on which one is
 * named northEast.
 */
fun BoundingBox.toLatLngBounds(): LatLngBounds {
    return LatLngBounds.Builder()
        .include(LatLng(northEast.lat, northEast.lng))
        .include(LatLng(southWest.lat, southWest.lng))
        .build()
}
