/*
 * Tests whether a window-space point falls inside a layout node's window bounds. The coordinates
 * come from the node's first modifier if it is attached, otherwise from the first attached
 * modifier, and otherwise from the node's own coordinates.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.node.LayoutNode

internal class ComposeLayoutNodeBoundsHelper(
    private val logger: Logger
) {

    private fun LayoutNode.getLayoutNodeWindowBounds(): Rect? {
        return try {
            val modifierInfo = getModifierInfo()
            val modifier = modifierInfo.firstOrNull()
                ?.takeIf { it.coordinates?.isAttached == true }
            // Because this is lazy, the scan runs only when the first modifier is missing or
            // detached.
            val attachedModifier = lazy { modifierInfo
                .firstOrNull { it.coordinates.isAttached } }

            val coordinates = modifier ?: attachedModifier.value
            val positionCoordinates = coordinates?.coordinates ?: this.coordinates
            positionCoordinates.boundsInWindow()
        } catch (e: Exception) {
            // Any failure yields null, which the containment check turns into false.
            logger.error("Could not fetch position for LayoutNode")
            null
        }
    }

    internal fun LayoutNode.layoutNodeBoundsContain(position: Pair<Float, Float>): Boolean =
        getLayoutNodeWindowBounds()?.contains(Offset(position.first, position.second)) ?: false

}
