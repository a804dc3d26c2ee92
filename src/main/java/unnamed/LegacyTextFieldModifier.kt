/*
 * Appends one element to the modifier chain, placed after any modifiers already in it, that links
 * a text field's legacy state and its selection manager to a platform text input service adapter.
 */
package unnamed

import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.Modifier

internal fun Modifier.legacyTextFieldInput(
    serviceAdapter: LegacyPlatformTextInputServiceAdapter,
    legacyTextFieldState: LegacyTextFieldState,
    textFieldSelectionManager: TextFieldSelectionManager,
): Modifier = this.then(
    LegacyAdaptingTextInputElement(
        serviceAdapter = serviceAdapter,
        legacyTextFieldState = legacyTextFieldState,
        textFieldSelectionManager = textFieldSelectionManager
    )
)
