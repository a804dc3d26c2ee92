/*
 * Shows error states with a retry button in Jetpack Compose. ErrorRetryView shows a centered
 * message above a primary button, and falls back to string resources when the message or button
 * text is null or empty. TorlenorErrorView stacks an image, a title, a subtitle and a button, with
 * resource defaults chosen at the call site. Both pass the caller's onRetryClick straight to
 * TorlenorPrimaryButton and hold no state of their own. The preview functions wrap each view in
 * TorlenorApp3 and carry the ThemesPreview annotation.
 */
package se.torlenor.android.common_compose.components.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import resources.R.drawable as DrawableIds
import resources.R.string as ResourceStrings

import se.torlenor.android.common_compose.components.cardSpacer
import se.torlenor.android.common_compose.components.contentSpacer
import se.torlenor.android.common_compose.material3.components.common.TorlenorPrimaryButton
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.utils.preview.ThemesPreview

@Composable
fun ErrorRetryView(
    fullWidth: Boolean = false,
    message: String? = null,
    retryText: String? = null,
    onRetryClick: () -> Unit,
) {
    // With fullWidth, fillMaxWidth lets the column take only its content's height. Otherwise
    // fillMaxSize makes Arrangement.Center center the content in all the available space.
    val baseModifier = if (fullWidth) {
        Modifier
            .fillMaxWidth()
    } else {
        Modifier
            .fillMaxSize()
    }
    Column(
        modifier = baseModifier
            .padding(vertical = TorlenorSize.space_medium_plus),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally

    ) {
        // The testTag lets UI tests find this text. Because of takeIf with isNullOrEmpty, both
        // null and "" count as missing, so message = "" shows common_loading_failed rather than a
        // blank line.
        Text(
            modifier = Modifier.testTag("error_retry_view_error_message"),
            text = message.takeIf { !it.isNullOrEmpty() }
                ?: stringResource(ResourceStrings.common_loading_failed),
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 16.sp,
            fontWeight = FontWeight.W400,
            textAlign = TextAlign.Center,
            letterSpacing = 0.sp
        )
        cardSpacer()
        // The button text follows the same rule: a null or "" retryText yields common_retry.
        TorlenorPrimaryButton(
            modifier = Modifier
                .padding(horizontal = TorlenorSize.space_largest),
            onClick = onRetryClick,
            text = retryText.takeIf { !it.isNullOrEmpty() }
                ?: stringResource(ResourceStrings.common_retry),
            style = MaterialTheme.typography.titleMedium
        )
    }
}

@ThemesPreview
@Composable
fun ErrorRetryViewPreview() {
    TorlenorApp3 {
        ErrorRetryView(
            onRetryClick = {}
        )
    }
}

/**
 * Setting fullWidth = true previews the variant whose height wraps its content.
 */
@ThemesPreview
@Composable
fun ErrorRetryViewWithWrapContentSizePreview() {
    TorlenorApp3 {
        ErrorRetryView(
            fullWidth = true,
            onRetryClick = {}
        )
    }
}

/**
 * The defaults call stringResource during composition, so they follow the current configuration.
 * Passing null on purpose skips them, and orEmpty then renders empty text.
 */
@Composable
fun TorlenorErrorView(
    title: String? = stringResource(ResourceStrings.hemneterror_view_title),
    subtitle: String? = stringResource(ResourceStrings.hemneterror_view_subtitle),
    buttonText: String? = stringResource(ResourceStrings.common_retry),
    onRetryClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(all = TorlenorSize.space_normal),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally

    ) {
        // A null contentDescription marks the image as decorative, so accessibility services skip
        // it.
        Image(
            painter = painterResource(
                DrawableIds.torlenor_error_image
            ),
            contentDescription = null
        )
        Text(
            modifier = Modifier
                .padding(all = TorlenorSize.space_normal),
            text = title.orEmpty(),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyLarge
        )

        Text(
            modifier = Modifier
                .wrapContentWidth(align = Alignment.CenterHorizontally),
            text = subtitle.orEmpty(),
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Center,
        )
        contentSpacer()

        // The button is wrapped in TorlenorApp3 again, so whatever that call provides applies to
        // it, including the titleMedium style read inside. The texts above read MaterialTheme from
        // the caller's context.
        TorlenorApp3 {
            TorlenorPrimaryButton(
                modifier = Modifier
                    .padding(horizontal = TorlenorSize.space_largest),
                onClick = onRetryClick,
                text = buttonText.orEmpty(),
                style = MaterialTheme.typography.titleMedium
            )
        }
    }
}

@ThemesPreview
@Composable
fun TorlenorErrorViewPreview() {
    TorlenorApp3 {
        // No texts are passed, so this preview shows the default title, subtitle and button
        // resources.
        TorlenorErrorView(
            onRetryClick = {

            }
        )
    }
}
