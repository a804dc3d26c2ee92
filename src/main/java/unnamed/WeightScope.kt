package unnamed

import androidx.compose.foundation.layout.LayoutScopeMarker
import androidx.compose.ui.Modifier

/**
 * Scope offering weight and alignment modifiers to the children of a layout.
 */
@LayoutScopeMarker
interface WeightScope {
    /**
     * Sizes the element in proportion to its [weight] relative to other weighted siblings.
     *
     * @param weight The proportional size to apply to this element.
     * @param fill When `true`, the element will occupy the whole size allocated.
     */
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier

    /**
     * Aligns the element within its parent.
     *
     * @param alignment The alignment of the element within its parent.
     */
    fun Modifier.align(alignment: androidx.compose.ui.Alignment.Horizontal): Modifier
}
