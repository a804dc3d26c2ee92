/*
 * Contract for requesting, moving and clearing owner focus, where focusTargetAvailable is optional
 * because its default does nothing.
 */
package unnamed

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.geometry.Rect

interface OwnerFocusHandler {
    fun focusTargetAvailable() {}
    fun requestOwnerFocus(focusDirection: FocusDirection?, previouslyFocusedRect: Rect?): Boolean
    fun moveFocusInChildren(focusDirection: FocusDirection): Boolean
    fun clearOwnerFocus()
    fun getEmbeddedViewFocusRect(): Rect
}
