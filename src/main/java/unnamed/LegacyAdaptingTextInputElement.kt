/*
 * Modifier element that attaches a LegacyAdaptingPlatformTextInputModifierNode carrying a service
 * adapter, the legacy text field state and a selection manager. Compose calls create for a new
 * node and calls update when an element arrives that is not equal to the previous one. As a
 * result, equals and hashCode over these three fields decide when the node is refreshed.
 */
package unnamed

import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.input.internal.LegacyAdaptingPlatformTextInputModifierNode
import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

private class LegacyAdaptingTextInputElement(
    val serviceAdapter: LegacyPlatformTextInputServiceAdapter,
    val legacyTextFieldState: LegacyTextFieldState,
    val textFieldSelectionManager: TextFieldSelectionManager
) : ModifierNodeElement<LegacyAdaptingPlatformTextInputModifierNode>() {
    override fun create(): LegacyAdaptingPlatformTextInputModifierNode =
        LegacyAdaptingPlatformTextInputModifierNode(
            serviceAdapter,
            legacyTextFieldState,
            textFieldSelectionManager
        )

    /**
     * Reassigns all three properties on the existing node rather than building a new one, so the
     * node keeps its place in the modifier chain.
     */
    override fun update(node: LegacyAdaptingPlatformTextInputModifierNode) {
        node.serviceAdapter = serviceAdapter
        node.legacyTextFieldState = legacyTextFieldState
        node.textFieldSelectionManager = textFieldSelectionManager
    }

    override fun InspectorInfo.inspectableProperties() {
        // Show nothing in inspector.
    }

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is LegacyAdaptingTextInputElement -> false
        else -> {
            serviceAdapter == other.serviceAdapter &&
                legacyTextFieldState == other.legacyTextFieldState &&
                textFieldSelectionManager == other.textFieldSelectionManager
        }
    }

    /**
     * Combines the three hashes as (a*31+b)*31+c, over the same fields that equals compares.
     */
    override fun hashCode(): Int = serviceAdapter.hashCode().times(31)
        .plus(legacyTextFieldState.hashCode()).times(31)
        .plus(textFieldSelectionManager.hashCode())

    /**
     * The text names LegacyAdaptingPlatformTextInputModifier rather than the class name.
     */
    override fun toString(): String = "LegacyAdaptingPlatformTextInputModifier(" +
        "serviceAdapter=$serviceAdapter, " +
        "legacyTextFieldState=$legacyTextFieldState, " +
        "textFieldSelectionManager=$textFieldSelectionManager" +
        ")"
}
