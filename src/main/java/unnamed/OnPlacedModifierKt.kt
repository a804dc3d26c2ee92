/*
 * Adds an OnPlacedElement holding the onPlaced callback to the end of this modifier chain.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates

fun Modifier.onPlaced(onPlaced: Transformer<LayoutCoordinates, Unit>): Modifier {
   return then(OnPlacedElement(onPlaced))
}
