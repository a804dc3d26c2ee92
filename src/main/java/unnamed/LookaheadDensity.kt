/*
 * Extends Density with a layout direction and a lookahead flag that defaults to false.
 */
package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

interface LookaheadDensity : Density {
    val layoutDirection: LayoutDirection

    val isLookingAhead: Boolean
        get() = false
}
