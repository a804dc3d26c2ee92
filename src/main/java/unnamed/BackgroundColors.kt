/*
 * Composable contract that supplies container and background colors as State, depending on whether
 * the element is enabled.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

interface BackgroundColors {
  @Composable
  fun containerColor(enabled: Boolean): State<Color>

  @Composable
  fun backgroundColor(enabled: Boolean): State<Color>
}
