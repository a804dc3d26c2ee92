/*
 * Builds and refreshes a ClearAndSetSemanticsNode that carries a semantics lambda which clears
 * descendant semantics rather than merging them. create fixes mergeDescendants to false and
 * clearAndSetSemantics to true, and update only swaps the lambda on an existing node.
 * semanticsConfiguration builds a new configuration from the lambda on each read, and the
 * inspector output is drawn from it.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.addSemanticsPropertiesFrom
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.platform.InspectorInfo

/**
 * Modifier Element for [ClearAndSetSemanticsNode].
 */
internal class ClearAndSetSemanticsElement(
    val properties: SemanticsPropertyReceiver.() -> Unit
) : ModifierNodeElement<ClearAndSetSemanticsNode>(), SemanticsModifier {

    override fun create(): ClearAndSetSemanticsNode {
        return ClearAndSetSemanticsNode(
            mergeDescendants = false,
            clearAndSetSemantics = true,
            properties = properties
        )
    }

    override fun update(node: ClearAndSetSemanticsNode) {
        node.properties = properties
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClearAndSetSemanticsElement) return false

        // Lambdas are compared by reference, so two separately created lambdas with the same body
        // are unequal and update runs again.
        if (properties !== other.properties) return false

        return true
    }

    override fun hashCode(): Int = properties.hashCode()

    override fun InspectorInfo.inspectableProperties() {
        name = "clearAndSetSemantics"
        addSemanticsPropertiesFrom(semanticsConfiguration)
    }

    override val semanticsConfiguration: SemanticsConfiguration
        get() = SemanticsConfiguration().also {
            it.isMergingSemanticsOfDescendants = false
            it.isClearingSemantics = true
            it.properties()
        }
}
