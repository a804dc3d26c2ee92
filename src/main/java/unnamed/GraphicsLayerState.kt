/*
 * Holds a snapshot of transform values, defaulting to identity: scale 1, no translation or
 * rotation, camera distance 8 and a centered origin. updateFrom fills it from a z scope, copyFrom
 * copies another snapshot, and isSameAs compares two snapshots field by field. Together they let a
 * caller keep a previous snapshot and check whether anything changed.
 */
package unnamed

import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.z

internal class GraphicsLayerState {
    var scaleX: Float = 1f
    var scaleY: Float = 1f
    var translationX: Float = 0f
    var translationY: Float = 0f
    var rotationX: Float = 0f
    var rotationY: Float = 0f
    var rotationZ: Float = 0f
    var cameraDistance: Float = 8f
    var transformOrigin: TransformOrigin = TransformOrigin.Center

    fun copyFrom(other: GraphicsLayerState) {
        scaleX = other.scaleX
        scaleY = other.scaleY
        translationX = other.translationX
        translationY = other.translationY
        rotationX = other.rotationX
        rotationY = other.rotationY
        rotationZ = other.rotationZ
        cameraDistance = other.cameraDistance
        transformOrigin = other.transformOrigin
    }

    /**
     * Copies the same nine values that copyFrom copies; transformOrigin comes from whatever the
     * scope's j() returns.
     */
    fun updateFrom(scope: z) {
        scaleX = scope.scaleX
        scaleY = scope.scaleY
        translationX = scope.translationX
        translationY = scope.translationY
        rotationX = scope.rotationX
        rotationY = scope.rotationY
        rotationZ = scope.rotationZ
        cameraDistance = scope.cameraDistance
        transformOrigin = scope.j()
    }

    /**
     * Uses exact Float equality, so any tiny difference counts as a change. Under IEEE comparison,
     * a snapshot holding NaN in any field is never the same as another snapshot, not even a copy
     * of itself.
     */
    fun isSameAs(other: GraphicsLayerState): Boolean =
        scaleX == other.scaleX &&
            scaleY == other.scaleY &&
            translationX == other.translationX &&
            translationY == other.translationY &&
            rotationX == other.rotationX &&
            rotationY == other.rotationY &&
            rotationZ == other.rotationZ &&
            cameraDistance == other.cameraDistance &&
            transformOrigin == other.transformOrigin
}
