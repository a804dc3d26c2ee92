/*
 * A layout modifier node that hands all of its measuring to measureBlock. The block gets the
 * scope, the child and the incoming constraints, and it must return the layout result.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.layout.MeasureResult as LayoutResult

/**
 * measureBlock is mutable, so a node that already exists can get a new block, and the next measure
 * pass will use it.
 */
internal class LayoutModifierImpl(var measureBlock: TriFunction<MeasureScope, MeasurableLayout, Constraints, LayoutResult>) : Modifier.Node(), LayoutModifierNode {

    override fun MeasureScope.measure(measurable: MeasurableLayout, constraints: Constraints): LayoutResult {
        // The MeasureScope receiver is passed on as the block's first argument.
        return measureBlock(this, measurable, constraints)
    }


    override fun toString(): String {
        return "LayoutModifierImpl(measureBlock=$measureBlock)"
    }
}
