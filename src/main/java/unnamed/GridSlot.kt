/*
 * Contract for a laid-out item exposing its index, lane, offset and size.
 */
package unnamed

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

interface GridSlot {
    fun getIndex(): Int
    fun getLane(): Int
    val offset: IntOffset
    val size: IntSize
}
