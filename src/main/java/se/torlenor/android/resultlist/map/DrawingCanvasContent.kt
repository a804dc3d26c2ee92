/*
 * Turns a shape drawn on the canvas from screen points into map coordinates, using the camera's
 * current projection. It then sets the shared draw mode back to Idle and reports the area.
 */
package se.torlenor.android.resultlist.map

import android.graphics.Point
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import se.torlenor.mapsui.DrawingCanvas
import se.torlenor.android.maps.MapDrawMode

@Composable
fun DrawingCanvasContent(
    customPolygonsCount: Int,
    cameraPositionState: CameraPositionState,
    onDrawAreaUpdated: (List<LatLng>) -> Unit,
    drawMode: MutableState<MapDrawMode>
) {
    // drawMode is read when a shape finishes, not when this is remembered, so it does not need to
    // be a key.
    val onPointsChanged = remember(
        cameraPositionState,
        onDrawAreaUpdated
    ) {
        { points: List<Point> ->
            // Screen points that cannot be projected onto the map are dropped
            val drawnArea = points.mapNotNull {
                cameraPositionState.projection?.fromScreenLocation(Point(it.x, it.y))
            }
            // Idle is set even when no point could be projected, and in that case an empty list is
            // reported.
            drawMode.value = MapDrawMode.Idle
            onDrawAreaUpdated(drawnArea)
        }
    }
    DrawingCanvas(customPolygonsCount, onPointsChanged)
}
