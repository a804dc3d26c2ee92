/*
 * Shows a centered title, message and full-width button telling the user the service is
 * unavailable, using shared spacing from getNestSizes and HemnetTheme text styles. The button only
 * forwards clicks to the caller's onClick, so the screen holds no state. A themed preview renders
 * it with a no-op click.
 */
package se.torlenor.android.core.ui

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

import theme.HemnetTheme

import se.torlenor.android.common_compose.material3.components.common.TorlenorPrimaryButton
import se.torlenor.android.common_compose.nest.getNestSizes
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.utils.preview.ThemesPreview

/**
 * The caller decides what a click does, for example retrying a request or closing the screen.
 */
@Composable
fun ServiceUnavailableMessage(onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(getNestSizes().contentPadding),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Top padding on the title adds one itemSpacing of space between the column's content
        // padding and the title.
        Text(
            modifier = Modifier.padding(
                top = getNestSizes().itemSpacing
            ),
            text = stringResource(R.string.service_unavailable_prompt_title),
            style = HemnetTheme.textStyles.title,
            textAlign = TextAlign.Center
        )
        // Vertical padding puts one itemSpacing above and below the message, separating it from
        // the title and the button.
        Text(
            modifier = Modifier.padding(
                vertical = getNestSizes().itemSpacing
            ),
            text = stringResource(R.string.service_unavailable_prompt_message),
            style = HemnetTheme.textStyles.body,
            textAlign = TextAlign.Center
        )
        // The button fills the column's width minus the contentPadding on each side.
        TorlenorPrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.service_unavailable_prompt_button_text),
            onClick = onClick,
        )
    }
}

/**
 * The preview wraps the message in TorlenorApp3 so it renders with that theme.
 */
@ThemesPreview
@Composable
fun ServiceUnavailableViewPreview() {
    TorlenorApp3 {
        ServiceUnavailableMessage {}
    }
}
