/*
 * Builds a semantics modifier element that creates a CoreSemanticsModifierNode and updates an
 * existing one with its merge flag and properties lambda. equals compares that lambda by
 * reference, so passing a new lambda instance makes the element unequal. getSemanticsConfiguration
 * builds a fresh configuration by running the lambda, and the inspector output reuses it.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.addSemanticsPropertiesFrom
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.CoreSemanticsModifierNode
import androidx.compose.ui.platform.InspectorInfo

internal class SemanticsModifierElement(
    val mergeDescendants: Boolean,
    val properties: (SemanticsPropertyReceiver) -> Unit,
) : ModifierNodeElement<CoreSemanticsModifierNode>(), SemanticsModifier {
    override fun create(): CoreSemanticsModifierNode {
        return CoreSemanticsModifierNode(mergeDescendants, false, properties)
    }

    /**
     * Overwrites both values on the reused node instead of creating a new one.
     */
    override fun update(node: CoreSemanticsModifierNode) {
        node.mergeDescendants = mergeDescendants
        node.properties = properties
    }

    /**
     * properties is compared by reference, not by what it sets, so two lambdas with the same body
     * still count as different.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SemanticsModifierElement) return false
        if (mergeDescendants != other.mergeDescendants) return false
        return properties === other.properties
    }

    /**
     * Equal elements share the same properties reference and merge flag, so their hash codes
     * match.
     */
    override fun hashCode(): Int {
        var result = mergeDescendants.hashCode()
        result = 31 * result + properties.hashCode()
        return result
    }

    /**
     * Each call makes a new SemanticsConfiguration and runs properties on it, so the lambda runs
     * once per call.
     */
    override fun getSemanticsConfiguration(): SemanticsConfiguration {
        val semanticsConfig = SemanticsConfiguration()
        semanticsConfig.setMergingSemanticsOfDescendants(mergeDescendants)
        properties(semanticsConfig)
        return semanticsConfig
    }

    /**
     * Reports the name, the merge flag and every property from a freshly built configuration.
     */
    override fun InspectorInfo.inspectableProperties() {
        name = "semantics"
        properties["mergeDescendants"] = mergeDescendants
        addSemanticsPropertiesFrom(getSemanticsConfiguration())
    }
}
