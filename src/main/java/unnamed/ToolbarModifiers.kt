/*
 * Attaches a toolbar modifier element to a Modifier chain. It also maps content bounds from the
 * root of one layout into another layout's coordinates.
 */
package unnamed

import androidx.compose.foundation.text.contextmenu.modifier.ToolbarRequester
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates

fun Modifier.withToolbar(
    requester: ToolbarRequester,
    onShow: (suspend () -> Unit)? = null,
    onHide: (suspend () -> Unit)? = null,
    computeContentBounds: (LayoutCoordinates) -> Rect,
): Modifier {
    // then appends the element after the modifiers already in the chain.
    return this then ToolbarModifierElement(requester, onShow, onHide, computeContentBounds)
}

/**
 * Moves [rootContentBounds] from the root of [localCoordinates] into [destinationCoordinates]
 * by way of screen coordinates; returns [Rect.Zero] when either side is detached.
 */
fun localToRootBounds(
    rootContentBounds: Rect,
    localCoordinates: LayoutCoordinates,
    destinationCoordinates: LayoutCoordinates
): Rect {
    if (!localCoordinates.isAttached || !destinationCoordinates.isAttached) {
        return Rect.Zero
    }

    val currentContentBoundsTopLeft = rootContentBounds.topLeft

    // The mapping goes through screen space, so the two layouts need not share a root. Only the
    // top-left corner is mapped. For example, (10,20) in a root whose top-left sits at screen
    // (0,100), seen from a destination at screen (0,50), becomes (10,70).
    val boundsTopLeftAfterScrolling =
        destinationCoordinates.screenToLocal(
            localCoordinates.findRootCoordinates().localToScreen(
                currentContentBoundsTopLeft,
            ),
        )

    // The size is carried over unchanged, so any scaling between the two spaces is not applied.
    return Rect(boundsTopLeftAfterScrolling, rootContentBounds.size)
}
