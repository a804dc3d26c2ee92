package unnamed

/**
 * Two opposite corners, northEast and southWest, define the box.
 */
data class BoundingBox(
    val northEast: LatLng2,
    val southWest: LatLng2
)
