/*
 * Holds a chip's border colors and width and turns them into a BorderStroke chosen by whether the
 * chip is enabled; equality is by value.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

@Deprecated(
    message = "Maintained for binary compatibility. Use the chipBorder functions instead",
    level = DeprecationLevel.WARNING,
)
class ChipBorder(
    val borderColor: Color,
    val disabledBorderColor: Color,
    val borderWidth: Dp,
) {
    @Composable
    internal fun borderStroke(enabled: Boolean): State<BorderStroke> {
        val color = if (enabled) borderColor else disabledBorderColor
        // rememberUpdatedState keeps returning the same State across recompositions while updating
        // its value, so readers see a new stroke when enabled or the colors change.
        return rememberUpdatedState(BorderStroke(borderWidth, color))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChipBorder) return false
        if (!borderColor.equals(other.borderColor)) return false
        if (!disabledBorderColor.equals(other.disabledBorderColor)) return false
        if (!borderWidth.equals(other.borderWidth)) return false
        return true
    }

    /**
     * Combines the same three properties that equals compares, so equal borders hash alike.
     */
    override fun hashCode(): Int {
        var result = borderColor.hashCode()
        result = 31 * result + disabledBorderColor.hashCode()
        result = 31 * result + borderWidth.hashCode()
        return result
    }
}
