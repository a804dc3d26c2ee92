/*
 * Declares a shadow paint that is configured entirely through setters for its appearance and
 * geometry. It also acts as a Compose Density for unit conversions.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Density

internal interface ShadowPaint : Density {
    fun setAlpha(alpha: Float)

    fun setBlendMode(blendMode: BlendMode)

    fun setRadius(radius: Float)

    fun setSpread(spread: Float)

    fun setBrush(brush: Brush)

    fun setColor(color: Color)

    fun setOffset(offset: Offset)
}
