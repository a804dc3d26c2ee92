package se.torlenor.android.search.impl.map

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import unnamed.BoundingBox
import unnamed.GeoCoordinates
import unnamed.MapArea
import unnamed.MapWrapperPolygon
import unnamed.PolygonType

/**
 * Corners are the north-east point (higher latitude and longitude) followed by the south-west
 * point.
 */
internal val CENTER_OF_SWEDEN_BOUNDS = BoundingBox(
    GeoCoordinates(68.27793851043485, 25.365736484527588),
    GeoCoordinates(55.05804525217439, 7.285379245877267)
)
internal val CENTER_OF_SWEDEN_CAMERA = CameraPosition.fromLatLngZoom(LatLng(62.3875, 16.325556), 5.0f)

/**
 * Each MapArea yields one polygon: all of its point lists are flattened into a single outline, in
 * order.
 */
internal fun List<MapArea>.toMapWrapperPolygons(type: PolygonType) =
    map { mapArea ->
        mapArea.polygons
            .flatten()
            .map { latLng -> LatLng(latLng.latitude, latLng.longitude) }
    }.map { polygonPoints ->
        MapWrapperPolygon(
            points = polygonPoints,
            type = type
        )
    }
