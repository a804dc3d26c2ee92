/*
 * Rotates a Compose modifier about Z, adding no graphics layer at zero.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

fun Modifier.rotate(degrees: Float): Modifier {
    if (degrees == 0f) return this
    return graphicsLayer(rotationZ = degrees)
}
