package unnamed

import androidx.compose.ui.geometry.Offset

/**
 * Receiver of transform changes.
 */
interface TransformGestureScope {
    /**
     * Applies a change of zoom, pan and rotation.
     *
     * @param zoomChange The change in scale, or zoom factor
     * @param panChange The change in pan of the gesture, can be zero
     * @param rotationChange The change in rotation of the gesture, can be zero
     */
    fun applyTransform(
        zoomChange: Float,
        panChange: Offset,
        rotationChange: Float
    )

    /**
     * Applies a change around [centroid]; by default the centroid is ignored.
     */
    fun applyTransformWithCentroid(
        centroid: Offset = Offset.Unspecified,
        zoomChange: Float = 1.0f,
        panChange: Offset = Offset.Zero,
        rotationChange: Float = 0f,
    ) {
        // The default drops the centroid, so implementations that need it must override this. The
        // parameter defaults apply no zoom, pan or rotation.
        applyTransform(zoomChange, panChange, rotationChange)
    }
}
