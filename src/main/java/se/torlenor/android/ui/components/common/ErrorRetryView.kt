/*
 * Composables that render an error state with a retry action. ErrorRetryView shows a message and a
 * button, falling back to resource strings when the caller passes nothing usable.
 * TorlenorErrorView is a fuller full-screen variant with an illustration, title, subtitle and
 * button. In both, the retry lambda goes straight to the button's onClick with no state kept here.
 * The previews wrap each view in NestApp under every theme the preview annotation covers.
 */
package se.torlenor.android.ui.components.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import se.torlenor.android.ui.nest.components.button.NestButton
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.NestApp
import unnamed.R
import unnamed.SpaceLargest
import unnamed.SpaceNormal
import androidx.compose.ui.platform.testTag

@Composable
fun ErrorRetryView(
    modifier: Modifier = Modifier,
    fillWidth: Boolean = false,
    errorMessage: String? = null,
    buttonText: String? = null,
    onRetry: () -> Unit
) {
    // The caller's modifier is applied first, then the size rule: with fillWidth true only the
    // width is filled, so the height wraps the content; otherwise the column takes all available
    // space and centres its children within it.
    Column(
        modifier = modifier
            .then(if (fillWidth) Modifier.fillMaxWidth() else Modifier.fillMaxSize())
            .padding(
                vertical = NestTheme.size.verticalPadding,
                horizontal = NestTheme.size.contentPadding
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The takeIf check treats null and "" alike, so either one shows the generic
        // loading-failed string; a blank but non-empty message such as " " is shown as is.
        Text(
            modifier = Modifier.testTag("error_retry_view_error_message"),
            text = errorMessage.takeIf { it.isNullOrEmpty().not() } ?: stringResource(id = R.string.common_loading_failed),
            style = NestTheme.typography.body,
            color = NestTheme.colors.error.primary,
            textAlign = TextAlign.Center
        )

        SpaceNormal()
        // Same fallback as the message: a null or empty buttonText becomes the common retry label.
        NestButton(
            modifier = Modifier.testTag("error_view_button"),
            label = buttonText.takeIf { it.isNullOrEmpty().not() } ?: stringResource(id = R.string.common_retry),
            onClick = onRetry
        )
    }
}

/**
 * The default arguments read string resources, so they are resolved during composition and follow
 * the current locale.
 */
@Composable
fun TorlenorErrorView(
    title: String = stringResource(id = R.string.hemneterror_view_title),
    subtitle: String = stringResource(id = R.string.hemneterror_view_subtitle),
    buttonText: String = stringResource(id = R.string.common_retry),
    onRetry: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(NestTheme.size.contentPadding),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.il_cat_upside_down),
            contentDescription = null
        )
        Text(
            modifier = Modifier.padding(NestTheme.size.contentPadding),
            text = title,
            style = NestTheme.typography.body,
            color = NestTheme.colors.error.primary
        )
        // No style is given here, unlike the title, so the subtitle uses Text's default style and
        // is only tinted with the secondary error colour.
        Text(
            modifier = Modifier.wrapContentWidth(),
            text = subtitle,
            color = NestTheme.colors.error.secondary,
            textAlign = TextAlign.Center
        )
        SpaceLargest()
        NestButton(label = buttonText, onClick = onRetry)
    }
}

@ThemesPreview
@Composable
fun ErrorRetryViewPreview() {
    NestApp { ErrorRetryView { } }
}

@ThemesPreview
@Composable
fun ErrorRetryViewWithWrapContentSizePreview() {
    // Previews the width-only layout, where the column wraps its height instead of filling the
    // screen.
    NestApp { ErrorRetryView(fillWidth = true) { } }
}

@ThemesPreview
@Composable
fun TorlenorErrorViewPreview() {
    NestApp { TorlenorErrorView { } }
}
