/*
 * Exposes one fixed color, rebuilt from the same ARGB value on every read.
 */
package unnamed

import androidx.compose.ui.graphics.Color

object ColorHolder {
    val color: Color
        get() = Color(0x4DFFEB3B)
}
