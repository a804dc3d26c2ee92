/*
 * Draws a full-screen prompt to log in again, with an illustration, a heading with body text, a
 * login button and a close button. The screen holds no state, and both taps go straight to the
 * caller's callbacks. A Box layers the close button over a vertically centred Column.
 */
package se.torlenor.android.account.login.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import se.torlenor.android.ui.nest.components.button.NestButton
import se.torlenor.android.ui.nest.components.overlaybutton.NestOverlayButton
import se.torlenor.android.ui.nest.components.overlaybutton.OverlayButtonSize
import se.torlenor.android.ui.nest.components.sectionheading.NestSectionHeading
import se.torlenor.android.ui.nest.components.sectionheading.NestSectionHeadingProminence
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.multiScreenPadding
import se.torlenor.android.ui.utils.preview.ThemesPreview
import se.torlenor.android.ui.utils.preview.ThemesPreviewTabletPortrait

import unnamed.NestApp
import unnamed.StringResources

/**
 * Internal to the module. The modifier applies only to the outer Box, so callers can size or place
 * the whole screen but not its parts.
 */
@Composable
internal fun LoginAgainScreen(modifier: Modifier = Modifier, onLoginClick: () -> Unit, onCloseClick: () -> Unit) {
    // safeDrawingPadding comes after background, so the colour fills behind system bars and
    // cutouts while the content is inset from them.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(NestTheme.colors.backgroundColors.screenBackground)
            .safeDrawingPadding()
    ) {
        // Arrangement.Center centres the group vertically. Alignment.Start leaves children at the
        // start unless they set their own align, as the image and button do.
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Center
        ) {
            // A null contentDescription makes accessibility services treat the image as
            // decorative. The padding sits inside the fixed 393 dp box, shrinking the drawn area
            // to about 220.9 by 296.5 dp (393 - 68 - 104.06 and 393 - 48 - 48.52).
            Image(
                painter = NestTheme.illustrations.loginAgain(),
                contentDescription = null,
                modifier = Modifier
                    .size(393.dp)
                    .padding(
                        start = 68.dp,
                        top = 48.dp,
                        end = 104.06288.dp,
                        bottom = 48.51672.dp
                    )
                    .align(Alignment.CenterHorizontally)
            )

            // multiScreenPadding comes before the theme padding in the chain, so it acts on the
            // outer bounds.
            NestSectionHeading(
                modifier = Modifier
                    .fillMaxWidth()
                    .multiScreenPadding()
                    .padding(
                        start = NestTheme.size.screenPadding,
                        top = NestTheme.size.headingTopPadding,
                        end = NestTheme.size.screenPadding,
                        bottom = NestTheme.size.headingBottomPadding
                    ),
                prominence = NestSectionHeadingProminence.Large,
                text = stringResource(StringResources.log_in_again_title),
                trailingText = stringResource(StringResources.log_in_again_body),
            )

            NestButton(
                modifier = Modifier
                    .multiScreenPadding()
                    .padding(
                        horizontal = NestTheme.size.screenPadding
                    )
                    .align(Alignment.CenterHorizontally),
                label = stringResource(StringResources.account_login),
                onClick = onLoginClick
            )
        }
        // Declared after the Column inside the Box, so it draws on top and stays tappable at the
        // top end even when the content fills the screen.
        NestOverlayButton(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(NestTheme.size.screenPadding),
            size = OverlayButtonSize.Small,
            iconType = IconType.Xmark,
            onClick = onCloseClick
        )
    }
}

/**
 * Renders the screen under the preview annotations' themes and tablet portrait size, with no-op
 * callbacks.
 */
@ThemesPreview
@ThemesPreviewTabletPortrait
@Composable
private fun LoginAgainScreenPreview() {
    NestApp {
        LoginAgainScreen(
            onLoginClick = {},
            onCloseClick = {}
        )
    }
}
