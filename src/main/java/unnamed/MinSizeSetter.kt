/*
 * Lets callers set a minimum width and height in Dp.
 */
package unnamed

import androidx.compose.ui.unit.Dp

interface MinSizeSetter {
    fun minWidth(value: Dp)
    fun minHeight(value: Dp)
}
