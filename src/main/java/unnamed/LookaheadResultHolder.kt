/*
 * Pairs a replaceable measure result with a placeable and an optional third value.
 */
package unnamed

import androidx.compose.ui.layout.m
import androidx.compose.ui.node.LookaheadCapablePlaceable
import androidx.compose.ui.layout.MeasureResult as LayoutResult

internal class LookaheadResultHolder(
    var result: LayoutResult,
    val placeable: LookaheadCapablePlaceable,
    val ruler: m? = null,
) : OwnerScopeValidator {
    /**
     * The holder stays a valid owner scope only while the placeable's coordinates are attached.
     */
    override val isValidOwnerScope: Boolean
        get() = placeable.coordinates.isAttached
}
