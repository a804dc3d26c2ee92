/*
 * Supplies black as the fallback color whenever a default is requested.
 */
package unnamed

import androidx.compose.ui.graphics.Color

object DefaultColorProvider : Function0<Color> {
    override fun invoke() = Color.Black
}
