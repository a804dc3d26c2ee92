/*
 * Combines BaseNode and IndicationInstance, giving the placement and remeasure callbacks default
 * bodies that do nothing.
 */
package unnamed

import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.foundation.IndicationInstance

interface PlacementCallbacks : BaseNode, IndicationInstance {
    fun onPlaced(coordinates: LayoutCoordinates) {}

    override fun onRemeasured(size: IntSize) = Unit
}
