/*
 * A clickable node that also publishes a toggle state to accessibility semantics and autofill.
 * updateNode refreshes the state before the clickable settings. applyAdditionalSemantics registers
 * a fill handler that clicks only when the filled value differs from the current state, and it
 * leaves changing the state itself to onClick.
 */
package unnamed

import androidx.compose.foundation.ClickableNode
import androidx.compose.ui.autofill.ContentDataType
import androidx.compose.ui.node.invalidateSemantics
import androidx.compose.ui.semantics.contentDataType
import androidx.compose.ui.semantics.fillableData
import androidx.compose.ui.semantics.onFillData
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.autofill.FillableData
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.IndicationNodeFactory

/**
 * Clickable node that also reports a toggleable [state] to semantics and autofill.
 */
internal class ToggleableNode(
    var state: ToggleableState,
    interactionSource: MutableInteractionSource?,
    indicationNodeFactory: IndicationNodeFactory?,
    useLocalIndication: Boolean,
    enabled: Boolean,
    role: Role?,
    onClick: () -> Unit,
) : ClickableNode(
    useLocalIndication = useLocalIndication,
    enabled = enabled,
    onClickLabel = null,
    role = role,
    interactionSource = interactionSource,
    indicationNodeFactory = indicationNodeFactory,
    onClick = onClick
) {
    fun updateNode(
        state: ToggleableState,
        interactionSource: MutableInteractionSource?,
        indicationNodeFactory: IndicationNodeFactory?,
        useLocalIndication: Boolean,
        enabled: Boolean,
        role: Role?,
        onClick: () -> Unit
    ) {
        // Semantics are invalidated only on a real state change, while the clickable settings
        // below are forwarded every time.
        if (this.state != state) {
            this.state = state
            invalidateSemantics()
        }
        update(
            interactionSource,
            indicationNodeFactory,
            useLocalIndication,
            enabled,
            null,
            role,
            onClick
        )
    }

    override fun SemanticsPropertyReceiver.applyAdditionalSemantics() {
        toggleableState = state
        contentDataType = ContentDataType.Toggle
        // forToggle may return null, and then fillableData stays unset. Only On maps to true, so
        // Off and Indeterminate both count as false.
        FillableData.forToggle(state == ToggleableState.On)?.let { fillableData = it }
        onFillData { applyFillData(it) }
    }

    private fun SemanticsPropertyReceiver.applyFillData(
        value: FillableData
    ): Boolean {
        // A disabled node refuses autofill by returning false.
        if (!enabled) return false
        // A fill with no boolean value also returns false. With state Off and a fill of true, the
        // values differ, so onClick runs once. With state On and a fill of true, nothing is
        // clicked, but true is still returned.
        return value.booleanValue?.let {
            // The semantic state is set from the filled boolean before any click.
            toggleableState = it.toOnOff()
            if (it != (state == ToggleableState.On)) onClick()
            true
        } ?: false
    }
}
