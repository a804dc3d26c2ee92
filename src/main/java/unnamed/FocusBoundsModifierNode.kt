/*
 * Compose Modifier.Node that also implements FocusBoundsObserver, with an empty companion object.
 */
package unnamed

import androidx.compose.ui.Modifier

internal class FocusBoundsModifierNode() : Modifier.Node(), FocusBoundsObserver {
    // Stripped implementation: always throws.
    fun applyFocusedBounds(focusedBounds: BoundsCoordinates?) {
        throw NullPointerException()
    }

    companion object
}
