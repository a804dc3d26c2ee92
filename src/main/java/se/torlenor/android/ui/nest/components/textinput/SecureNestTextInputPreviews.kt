/*
 * Previews a secure password input that starts empty, with a placeholder, the default variant and
 * an input error message for a minimum-length rule.
 */
package se.torlenor.android.ui.nest.components.textinput

import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview
fun SecureNestTextInputPreview() {
    SecureNestTextInput(
        label = "Password",
        state = rememberTextFieldState(""),
        placeholder = "Enter password",
        testTag = "SECURE_NEST_TEXT_INPUT_PREVIEW",
        variant = TextInputVariant.DefaultVariant,
        inputError = "Must be at least 8 characters",
    )
}
