/*
 * Compose modifier element carrying one weight for a ButtonGroupWeightNode. create builds the
 * node, and equality and hash depend only on the weight. A changed weight therefore makes Compose
 * call update, which passes the new weight to the existing node through setWeight.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

private class LayoutWeightElement(private val weight: Float) :
    ModifierNodeElement<ButtonGroupWeightNode>() {

    override fun create(): ButtonGroupWeightNode {
        return ButtonGroupWeightNode(weight)
    }

    override fun update(node: ButtonGroupWeightNode) {
        node.setWeight(weight)
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }

        if (other !is LayoutWeightElement) {
            return false
        }

        return weight == other.weight
    }

    override fun hashCode(): Int {
        return weight.hashCode()
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "weight"
        value = weight
        properties["weight"] = weight
    }
}
