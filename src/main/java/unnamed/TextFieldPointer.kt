/*
 * A composable Modifier extension that passes its receiver and every argument, unchanged and in
 * order, to androidx.compose.foundation.text.m.c and returns the Modifier that call gives back.
 */
package unnamed

import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester

@Composable
internal fun Modifier.textFieldPointer(
    manager: TextFieldSelectionManager,
    enabled: Boolean,
    interactionSource: InteractionHandler,
    state: LegacyTextFieldState,
    focusRequester: FocusRequester,
    readOnly: Boolean,
    offsetMapping: n9i,
): Modifier {
    return androidx.compose.foundation.text.m.c(
            this,
            manager,
            enabled,
            interactionSource,
            state,
            focusRequester,
            readOnly,
            offsetMapping,
        )
}
