/*
 * Ripple drawable whose color is set from a Compose color and alpha, with a white mask when
 * bounded. setTintColor adjusts the alpha by API level and pushes a new ColorStateList only when
 * the result changes. getDirtyBounds and isProjected share the projected flag, so an unbounded
 * ripple reports itself as projected only while its dirty bounds are computed.
 */
package unnamed

import android.content.res.ColorStateList
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.RippleDrawable
import android.os.Build
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/**
 * Starts black with no content layer. A bounded ripple gets a white ColorDrawable mask that clips
 * it to the drawable bounds, while a null mask leaves it unbounded.
 */
class TintedRippleDrawable(private val bounded: Boolean) : RippleDrawable(ColorStateList.valueOf(android.graphics.Color.BLACK), null, if (bounded) ColorDrawable(android.graphics.Color.WHITE) else null) {
    private var color: Color? = null
    private var projected: Boolean = false

    /**
     * For example, alpha 0.3 becomes 0.6 before API 28, and 0.7 becomes 1.4, capped to 1; from API
     * 28 on, the alpha stays as given.
     */
    fun adjustAlpha(color: Color, alpha:  Float): Color {
        // Below API 28 the alpha is doubled before it is capped at 1.
        val ajustedAlpha = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            alpha * 2
        } else {
            alpha
        }
        return color.copy(alpha = ajustedAlpha.coerceAtMost(1f))
    }

    fun setTintColor(color: Color, alpha: Float) {
        val newColor = adjustAlpha(color, alpha)
        // Skips setColor when the adjusted color equals the last one applied, so repeated calls
        // with the same input do no extra work.
        if (this.color == null || this.color!! != newColor) {
            this.color = newColor
            setColor(ColorStateList.valueOf(newColor.toArgb()))
        }
    }

    override fun getDirtyBounds(): Rect {
        // Unbounded ripples report themselves as projected while their dirty bounds are computed.
        if (!bounded) projected = true
        val rect = super.getDirtyBounds()
        projected = false
        return rect
    }

    /**
     * Returns true only inside getDirtyBounds for unbounded ripples, because that method resets
     * projected right after the superclass call.
     */
    override fun isProjected(): Boolean {
        return projected
    }
}
