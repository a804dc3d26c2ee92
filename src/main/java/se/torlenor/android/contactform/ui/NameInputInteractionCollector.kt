/*
 * Calls onFocus for each FocusInteraction.Focus emitted by the name input's interactions. Presses,
 * drags and unfocus events pass through without effect.
 */
package se.torlenor.android.contactform.ui

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.Interaction
import kotlinx.coroutines.flow.FlowCollector

internal class NameInputInteractionCollector(
    private val onFocus: () -> Unit,
) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        when (value) {
            is FocusInteraction.Focus -> onFocus()
        }
    }
}
