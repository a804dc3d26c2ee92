/*
 * A modifier element whose implementers receive the layout coordinates through onPlaced.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates

public interface OnPlacedModifier : Modifier.Element {
  public fun onPlaced(coordinates: LayoutCoordinates)
}
