package se.torlenor.android.resultlist.map.viewmodel

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import se.torlenor.android.domain.dtos.BoundingBox
import se.torlenor.android.domain.dtos.GeometryPoint
import se.torlenor.android.maps.MapWrapperPolygon
import se.torlenor.android.maps.MapWrapperPolygonType
import xs.PolygonPart

val CENTER_OF_SWEDEN_BOUNDS = BoundingBox(
    topLeft = GeometryPoint(
        latitude = 68.27793851043485,
        longitude = 25.365736484527588
    ),
    bottomRight = GeometryPoint(
        latitude = 55.05804525217439,
        longitude = 7.285379245877267
    )
)

/**
 * Zoom 5 frames the country around this fixed point.
 */
val CENTER_OF_SWEDEN_CAMERA = CameraPosition.fromLatLngZoom(com.google.android.gms.maps.model.LatLng(
    62.3875,
    16.325556
), 5f)

/**
 * All rings of one part are flattened into a single point list, giving one polygon per part; two
 * rings of 4 and 3 points become one 7-point polygon.
 */
fun List<PolygonPart>.toMapWrapperPolygons(type: MapWrapperPolygonType) =
    map { polygonPart ->
        polygonPart.rings
            .flatten()
            .map { point -> LatLng(point.latitude, point.longitude) }
    }.map {
        MapWrapperPolygon(
            latLngList = it,
            mapWrapperPolygonType = type
        )
    }
