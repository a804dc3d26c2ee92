/*
 * Appends a pointer hover icon element to a modifier chain with then, passing the icon and the
 * overrideDescendants flag, which defaults to false. The second function also passes a touch
 * bounds expansion, to a separate element type.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DpTouchBoundsExpansion
import androidx.compose.ui.input.pointer.PointerIcon as PointerIcon2

fun Modifier.iconModifier(
    icon: PointerIcon2,
    overrideDescendants: Boolean = false
): Modifier = this then PointerHoverIconModifierElement(icon, overrideDescendants)

fun Modifier.iconModifierWithTouchBounds(
    icon: PointerIcon2,
    overrideDescendants: Boolean,
    touchBoundsExpansion: DpTouchBoundsExpansion
): Modifier = this then PointerHoverIconTouchBoundsElement(icon, overrideDescendants, touchBoundsExpansion)
