/*
 * Gives a button its container, border, icon and text colors by enabled state, each as Compose
 * State so that reads recompose when a color changes.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

@Immutable
public interface ButtonStateColors {
    @Composable
    public fun containerColor(enabled: Boolean): State<Color>

    @Composable
    public fun borderColor(enabled: Boolean): State<Color>

    @Composable
    public fun iconColor(enabled: Boolean): State<Color>

    @Composable
    public fun textColor(enabled: Boolean): State<Color>
}
