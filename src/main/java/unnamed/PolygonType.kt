package unnamed

/**
 * What a polygon on the search map outlines: a searched location, an area the user drew, or the
 * whole searched area. Only user-drawn polygons can be deleted from the map.
 */
enum class PolygonType {
    LOCATION,
    USER_DRAWN,
    TOTAL,
}
