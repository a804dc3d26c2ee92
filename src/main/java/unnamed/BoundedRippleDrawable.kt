/*
 * Wraps a platform RippleDrawable that starts black and, when bounded, uses a white ColorDrawable
 * as its mask. Without bounds it has no mask. setRippleColor runs the color through applyAlpha and
 * passes a new ColorStateList only when the adjusted color differs from the cached currentColor.
 * getDirtyBounds briefly sets the flag that isProjected reports.
 */
package unnamed

import android.content.res.ColorStateList
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.RippleDrawable
import android.os.Build
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

internal class BoundedRippleDrawable(val bounded: Boolean) :
    RippleDrawable(ColorStateList.valueOf(android.graphics.Color.BLACK), null, if (bounded) ColorDrawable(
        android.graphics.Color.WHITE) else null) {

    private var projected: Boolean = false

    var currentColor: Color? = null

    fun applyAlpha(color: Color, alpha: Float): Color {
        // Below API 28 the alpha is doubled before it is capped at 1.
        val rippleAlpha = if (Build.VERSION.SDK_INT < 28) alpha * 2 else alpha
        // Example: alpha 0.6 on API 26 becomes 1.2 and is capped to 1.0, while on API 28 it stays
        // 0.6.
        return color.copy(alpha = rippleAlpha.coerceAtMost(1.0f))
    }

    fun setRippleColor(color: Color, alpha: Float) {
        val alphaColor = applyAlpha(color, alpha)
        // Calling twice with the same color and alpha reaches setColor only once, because the
        // second adjusted color equals currentColor.
        if (currentColor == null || currentColor != alphaColor) {
            currentColor = alphaColor
            setColor(ColorStateList.valueOf(alphaColor.toArgb()))
        }
    }

    override fun getDirtyBounds(): Rect {
        // An unbounded ripple reports itself as projected while its dirty bounds are computed.
        if (!bounded) projected = true
        val dirty = super.getDirtyBounds()
        projected = false
        return dirty
    }

    override fun isProjected(): Boolean {
        return projected
    }
}
