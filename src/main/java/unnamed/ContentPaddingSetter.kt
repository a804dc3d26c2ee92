/*
 * Declares one setter for each of the four content padding edges, and each setter takes a Dp
 * value.
 */
package unnamed

import androidx.compose.ui.unit.Dp

internal interface ContentPaddingSetter {
    fun contentPaddingStart(value: Dp)
    fun contentPaddingTop(value: Dp)
    fun contentPaddingEnd(value: Dp)
    fun contentPaddingBottom(value: Dp)
}
