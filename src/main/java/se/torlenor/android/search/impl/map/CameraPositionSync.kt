/*
 * Reports the settled camera's visible bounds and rounded zoom to a callback, and does nothing
 * while the camera is moving.
 */
package se.torlenor.android.search.impl.map

import com.google.maps.android.compose.CameraPositionState
import se.torlenor.mapsui.models.toBoundingBox
import unnamed.BoundingBox
import kotlin.math.roundToInt

fun cameraPositionSync(
    cameraPositionState: CameraPositionState,
    cameraMoved: (BoundingBox?, Int) -> Unit
) {
    if (cameraPositionState.isMoving) {
        return
    }

    // Bounds stay null until a projection exists, and the callback still fires with that null.
    val bounds = cameraPositionState.projection?.visibleRegion?.latLngBounds?.toBoundingBox()
    val zoomLevel = cameraPositionState.position.zoom.roundToInt()

    cameraMoved(bounds, zoomLevel)
}
