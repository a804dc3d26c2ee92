/*
 * Composable contract that turns a color and an alpha value into a resulting color.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

public interface ColorAlphaModifier {
    @Composable
    public fun apply(color: Color, alpha: Float): Color
}
