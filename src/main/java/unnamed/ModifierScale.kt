package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

/**
 * Scales the content uniformly by [scale].
 */
fun Modifier.scale(scale: Float): Modifier = scale(scale, scale)

/**
 * Each axis scales independently. Exactly 1 on both axes adds no graphics layer.
 */
fun Modifier.scale(scaleX: Float, scaleY: Float): Modifier {
    if (scaleX == 1f && scaleY == 1f) {
        // Optimize out scale modifier if it has no effect
        return this
    }

    return this.graphicsLayer(scaleX = scaleX, scaleY = scaleY)
}
