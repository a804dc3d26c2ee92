/*
 * Declares a node's data, with its content bounds and position each measured against the
 * destination coordinates the caller passes in.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates

interface NodePlacement {
    fun data(): Data
    fun contentBounds(destinationCoordinates: LayoutCoordinates): Rect
    fun position(destinationCoordinates: LayoutCoordinates): Offset
}
