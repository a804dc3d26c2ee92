/*
 * Two fixed Compose text sizes: 12 sp and 112 sp.
 */
package unnamed

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

object TextSizeTokens {
    val smallSize: TextUnit = 12.sp

    val largeSize: TextUnit = 112.sp
}
