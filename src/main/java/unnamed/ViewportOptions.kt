package unnamed

/**
 * How MapViewWrapper moves the camera by itself. includeMarkers and includeCurrentLocation fit the
 * camera to the markers and to the user's location whenever they change; followMarkers moves a
 * clicked marker above the card shown beneath it, zooming in when zoomOnClick is set. By default
 * the camera is only fitted when the caller gives a bounding box, because the search map's markers
 * change with the camera.
 */
data class ViewportOptions(
    val includeMarkers: Boolean = false,
    val includeCurrentLocation: Boolean = false,
    val followMarkers: Boolean = true,
    val zoomOnClick: Boolean = false,
)
