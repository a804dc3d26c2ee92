/*
 * Holds a weight and a fill flag for Compose's modifier system. create builds a node from them and
 * update copies them onto an existing node. Equality on both values lets Compose skip update when
 * an equal element replaces the old one.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

/**
 * Node element that creates and updates a [WeightModifierNode].
 */
internal class WeightModifierElement(
    val weight: Float,
    val fill: Boolean
) : ModifierNodeElement<WeightModifierNode>() {
    override fun create() = WeightModifierNode(
        weight = weight,
        fill = fill
    )

    override fun update(node: WeightModifierNode) {
        node.weight = weight
        node.fill = fill
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "weight"
        value = weight

        properties["weight"] = weight
        properties["fill"] = fill
    }

    override fun equals(other: Any?) =
        this === other ||
            other is WeightModifierElement &&
            weight == other.weight &&
            fill == other.fill

    /**
     * Combines the same two fields that equals compares, so equal elements hash alike.
     */
    override fun hashCode(): Int = weight.hashCode() * 31 + fill.hashCode()
}
