/*
 * Chains an element carrying the coordinates callback after this modifier.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates

fun Modifier.onGloballyPositioned(
    onGloballyPositioned: (coordinates: LayoutCoordinates) -> Unit
) = this then OnGloballyPositionedElement(onGloballyPositioned)
