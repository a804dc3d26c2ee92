/*
 * Modifier node that passes each placement's coordinates to callback. Reassigning callback
 * redirects later placements.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates

class OnPlacedNode(
    var callback: (LayoutCoordinates) -> Unit
) : Modifier.Node(), PlacementCallbacks {
    override fun onPlaced(coordinates: LayoutCoordinates) {
        callback(coordinates)
    }
}
