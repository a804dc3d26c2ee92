/*
 * Shows a design-time preview of three text areas stacked in a padded column. They cover prefilled
 * text with a length cap, an empty field that shows its placeholder, and an error variant with
 * error text.
 */
package se.torlenor.android.ui.nest.components.textarea

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import se.torlenor.android.ui.nest.components.textinput.TextInputVariant
import se.torlenor.android.ui.nest.theme.NestTheme

@Preview
@Composable
internal fun NestTextAreaPreview() {
    // The same theme size is used both as the outer padding and as the gap between the stacked
    // areas.
    Column(
        modifier = Modifier.padding(NestTheme.size.m),
        verticalArrangement = Arrangement.spacedBy(NestTheme.size.m),
    ) {
        // Only this sample sets maxLength, at 255, and it is also the only one with prefilled
        // text.
        NestTextArea(
            label = "Default",
            state = rememberTextFieldState("Lorem ipsum dolor sit amet"),
            variant = TextInputVariant.DefaultVariant,
            placeholder = "Enter text",
            maxLength = 255,
            testTag = "NEST_TEXT_AREA_STATE_DEFAULT_PREVIEW",
        )
        NestTextArea(
            label = "Placeholder",
            state = rememberTextFieldState(""),
            variant = TextInputVariant.DefaultVariant,
            placeholder = "Enter text",
            testTag = "NEST_TEXT_AREA_STATE_PLACEHOLDER_PREVIEW",
        )
        // The error text is paired with the Error variant. Each sample has its own test tag so
        // tests can find it.
        NestTextArea(
            label = "Error state",
            state = rememberTextFieldState(""),
            variant = TextInputVariant.Error,
            placeholder = "Enter text",
            errorText = "Error description",
            testTag = "NEST_TEXT_AREA_STATE_ERROR_PREVIEW",
        )
    }
}
