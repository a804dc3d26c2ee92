/*
 * A Compose modifier element that carries a legacy text field's value, state, flags, selection
 * manager, IME options and focus requester into a CoreTextFieldSemanticsModifierNode. create
 * builds a node from the ten constructor values once. update pushes the same ten values, in the
 * same order, into a node that already exists through updateNodeSemantics. equals and hashCode
 * cover all ten values, so Compose can tell whether a recomposed element differs from the previous
 * one and whether update must run.
 */
package unnamed

import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue

class CoreTextFieldSemanticsElement(
    private val transformedText: TransformedText,
    private val value: TextFieldValue,
    private val state: LegacyTextFieldState,
    private val readOnly: Boolean,
    private val enabled: Boolean,
    private val isPassword: Boolean,
    private val offsetMapping: OffsetMapping,
    private val manager: TextFieldSelectionManager,
    private val imeOptions: ImeOptions,
    private val focusRequester: FocusRequester,
) : ModifierNodeElement<CoreTextFieldSemanticsModifierNode>() {
    /**
     * Runs when the node is first attached; the arguments are positional, so their order must
     * match the node constructor's parameter order.
     */
    override fun create(): CoreTextFieldSemanticsModifierNode {
        return CoreTextFieldSemanticsModifierNode(
            transformedText,
            value,
            state,
            readOnly,
            enabled,
            isPassword,
            offsetMapping,
            manager,
            imeOptions,
            focusRequester
        )
    }

    /**
     * Reuses the existing node rather than building a new one, so the node keeps its identity
     * across recompositions while its semantics inputs are refreshed.
     */
    override fun update(node: CoreTextFieldSemanticsModifierNode) {
        node.updateNodeSemantics(
            transformedText,
            value,
            state,
            readOnly,
            enabled,
            isPassword,
            offsetMapping,
            manager,
            imeOptions,
            focusRequester
        )
    }

    /**
     * Each property is compared with !=, so object properties such as state, manager and
     * focusRequester are equal only as far as their own equals says.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is CoreTextFieldSemanticsElement) return false

        if (transformedText != other.transformedText) return false
        if (value != other.value) return false
        if (state != other.state) return false
        if (readOnly != other.readOnly) return false
        if (enabled != other.enabled) return false
        if (isPassword != other.isPassword) return false
        if (offsetMapping != other.offsetMapping) return false
        if (manager != other.manager) return false
        if (imeOptions != other.imeOptions) return false
        if (focusRequester != other.focusRequester) return false

        return true
    }

    /**
     * Folds the same ten values that equals checks, in the same order, with multiplier 31; any
     * property added to equals must be added here too, or equal elements could hash differently.
     */
    override fun hashCode(): Int {
        var result = transformedText.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + readOnly.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + isPassword.hashCode()
        result = 31 * result + offsetMapping.hashCode()
        result = 31 * result + manager.hashCode()
        result = 31 * result + imeOptions.hashCode()
        result = 31 * result + focusRequester.hashCode()
        return result
    }

    /**
     * Reports no properties to the layout inspector.
     */
    override fun InspectorInfo.inspectableProperties() {
    }

    override fun toString(): String {
        return "CoreTextFieldSemanticsModifier(" +
            "transformedText=$transformedText, " +
            "value=$value, " +
            "state=$state, " +
            "readOnly=$readOnly, " +
            "enabled=$enabled, " +
            "isPassword=$isPassword, " +
            "offsetMapping=$offsetMapping, " +
            "manager=$manager, " +
            "imeOptions=$imeOptions, " +
            "focusRequester=$focusRequester" +
            ")"
    }
}
