/*
 * Turns AndroidMapBoundsQuery geometry into map models. Each of the three polygon kinds becomes a
 * MapPolygon with its coordinates passed through unchanged. A bounding box becomes a BoundingBox
 * of two LatLng corners.
 */
package unnamed

import com.google.android.gms.maps.model.LatLng

fun mapCustomPolygon(polygon: AndroidMapBoundsQuery.CustomPolygon): MapPolygon = polygon.toPolygon()

fun mapLocationPolygon(polygon: AndroidMapBoundsQuery.LocationPolygon): MapPolygon = polygon.toPolygon()

fun mapSearchAreaPolygon(polygon: AndroidMapBoundsQuery.SearchAreaPolygon): MapPolygon = polygon.toPolygon()

/**
 * The query's long field supplies longitude; LatLng clamps latitude to [-90, 90] and wraps
 * longitude into [-180, 180).
 */
fun AndroidMapBoundsQuery.BoundingBox.toBounds(): BoundingBox =
    BoundingBox(
        northEast = LatLng(
            this.northEast.lat,
            this.northEast.long
        ),
        southWest = LatLng(
            this.southWest.lat,
            this.southWest.long
        )
    )

fun AndroidMapBoundsQuery.CustomPolygon.toPolygon(): MapPolygon =
    MapPolygon(coordinates = this.coordinates)

fun AndroidMapBoundsQuery.LocationPolygon.toPolygon(): MapPolygon =
    MapPolygon(coordinates = this.coordinates)

fun AndroidMapBoundsQuery.SearchAreaPolygon.toPolygon(): MapPolygon =
    MapPolygon(coordinates = this.coordinates)
