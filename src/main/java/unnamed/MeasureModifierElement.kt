/*
 * A Compose modifier element that puts the measure lambda into a LayoutModifierNode. create makes
 * a new node holding the lambda, and update swaps the lambda into an existing node.
 */
package unnamed

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.layout.MeasureResult as LayoutResult

internal class MeasureModifierElement(
    val measure: TriFunction<MeasureScope, MeasurableLayout, Constraints, LayoutResult>
) : ModifierNodeElement<LayoutModifierNode>() {
    override fun create(): LayoutModifierNode {
        return LayoutModifierNode(measure)
    }

    override fun update(node: LayoutModifierNode) {
        node.measureBlock = measure
    }

    /**
     * Hashes by the lambda so that it agrees with equals, which compares only that lambda.
     */
    override fun hashCode(): Int {
        return measure.hashCode()
    }

    /**
     * Uses reference identity: passing the same lambda instance again counts as equal, so update
     * is skipped. A new instance counts as a change even if its code is identical.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MeasureModifierElement) return false

        return measure === other.measure
    }

    /**
     * Shows in the inspector under the name "layout", with the lambda as its only property.
     */
    override fun InspectorInfo.inspectableProperties(): Unit {
        name = "layout"

        properties["measure"] = measure
    }
}
