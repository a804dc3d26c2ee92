package unnamed

import androidx.compose.ui.geometry.Rect

/**
 * Deprecated in favour of BringIntoViewModifierNode; localRect is a function, so its rect may be
 * null.
 */
@Deprecated("Use BringIntoViewModifierNode instead")
interface IntoViewParent {
    /**
     * Tell the parent to bring the area defined by [localRect] into view.
     *
     * @param localRect function that returns the rect to bring into view in the
     * coordinates of the child requesting the operation.
     */
    suspend fun bringChildIntoView(localRect: () -> Rect?)

    /**
     * Calculates the rect in the parent's coordinates for the passed [localRect].
     */
    fun calculateRectForParent(localRect: Rect): Rect
}
