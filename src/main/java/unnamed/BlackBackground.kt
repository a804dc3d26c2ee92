/*
 * Provides one shared black SolidColor brush that Compose drawing code can reuse instead of
 * creating new ones.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

object BlackBackground {
    val BLACK_BACKGROUND = SolidColor(Color.Black)
}
