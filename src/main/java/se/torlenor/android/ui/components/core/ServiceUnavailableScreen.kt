/*
 * Shows a centered service-unavailable prompt with a title, a message and a full-width primary
 * button that forwards taps to the caller's onClick. Padding and text styles are read from
 * NestTheme. The composable holds no state of its own, so the caller decides what the button does.
 * The preview renders the message inside NestApp under the ThemesPreview annotation.
 */
package se.torlenor.android.ui.components.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import resources.R
import se.torlenor.android.ui.material3.components.common.TorlenorPrimaryButton
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.theme.TorlenorApp3
import se.torlenor.android.ui.utils.preview.ThemesPreview

@Composable
fun ServiceUnavailableMessage(onClick: () -> Unit) {
    // The theme is captured once so the outer padding (size.medium) and the gaps between elements
    // (size.small) come from the same scale.
    val theme = NestTheme

    // Only the width is filled. The height follows the content, so vertical centering depends on
    // the space the parent gives.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(theme.size.medium),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The title has padding only on top, while the message is padded above and below, which
        // leaves the gap before the button.
        Text(
            text = stringResource(R.string.service_unavailable_prompt_title),
            modifier = Modifier.padding(top = theme.size.small),
            textAlign = TextAlign.Center,
            style = theme.typography.headline
        )
        Text(
            text = stringResource(R.string.service_unavailable_prompt_message),
            modifier = Modifier.padding(vertical = theme.size.small),
            textAlign = TextAlign.Center,
            style = theme.typography.body
        )
        // TorlenorApp3 wraps the button, so the button is drawn under that theme. The texts above
        // take their values from NestTheme.
        TorlenorApp3 {
            // onClick is passed through unchanged, so each tap reaches the caller directly.
            TorlenorPrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.service_unavailable_prompt_button_text),
                onClick = onClick
            )
        }
    }
}

@ThemesPreview
@Composable
fun ServiceUnavailableViewPreview() {
    NestApp {
        ServiceUnavailableMessage(
            onClick = {}
        )
    }
}
