/*
 * Extends ClickableNode with a selected flag that it publishes as semantics. updateSelected
 * changes the flag and refreshes semantics only when the value differs, then passes the click
 * settings on to ClickableNode.update. onClickLabel is always null.
 */
package unnamed

import androidx.compose.foundation.ClickableNode
import androidx.compose.ui.node.invalidateSemantics
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.Role

internal class SelectableClickableNode(
    private var selected: Boolean,
    interactionSource: InteractionHandler,
    indicationNodeFactory: IndicationFactory,
    useLocalIndication: Boolean,
    enabled: Boolean,
    role: Role?,
    onClick: () -> Unit
) : ClickableNode(
    interactionSource = interactionSource,
    indicationNodeFactory = indicationNodeFactory,
    useLocalIndication = useLocalIndication,
    enabled = enabled,
    onClickLabel = null,
    role = role,
    onClick = onClick,
) {

    /**
     * Update the selected value of the Modifier, given these relevant parameters.
     */
    fun updateSelected(
        selected: Boolean,
        interactionSource: InteractionHandler,
        indicationNodeFactory: IndicationFactory,
        useLocalIndication: Boolean,
        enabled: Boolean,
        role: Role?,
        onClick: () -> Unit
    ) {
        // Comparing first means semantics are invalidated only when the selection actually
        // changes.
        if (this.selected != selected) {
            this.selected = selected
            invalidateSemantics() // to propagate the semantics changes
        }

        // The base update runs on every call, whether or not selection changed, so the click, role
        // and indication settings stay current.
        super.update(
            interactionSource = interactionSource,
            indicationNodeFactory = indicationNodeFactory,
            useLocalIndication = useLocalIndication,
            enabled = enabled,
            onClickLabel = null,
            role = role,
            onClick = onClick
        )
    }

    override fun SemanticsPropertyReceiver.applyAdditionalSemantics() {
        // The qualified reference reads the node's field, since the receiver's own selected
        // property would otherwise shadow it.
        selected = this@SelectableClickableNode.selected
    }
}
