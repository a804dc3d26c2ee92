/*
 * Renders the login choices as a vertical stack: a secondary Google sign-in button, a medium
 * spacer, then a plain button for other login types. Each button forwards its click to a callback
 * supplied by the caller, and labels come from string resources. The preview wraps the stack in
 * NestApp with no-op callbacks.
 */
package se.torlenor.android.account.login.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import se.torlenor.android.ui.nest.components.button.ButtonIcon
import se.torlenor.android.ui.nest.components.button.ButtonVariant
import se.torlenor.android.ui.nest.components.button.NestButton
import se.torlenor.android.ui.nest.components.plainbutton.NestPlainButton
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

import unnamed.NestApp
import unnamed.StringResources
import unnamed.spaceMedium

@Composable
fun LoginButtons(
    onMoreTypesClick: () -> Unit,
    onContinueWithGoogleClick: () -> Unit,
) {
    Column {
        // Only the Google icon is given an explicit tint, Color.Unspecified; the lock icon below
        // uses whatever default ButtonIcon.LeadingIcon applies.
        NestButton(
            label = stringResource(StringResources.continue_with_google),
            variant = ButtonVariant.Secondary,
            icon = ButtonIcon.LeadingIcon(
                IconType.Google,
                tint = Color.Unspecified,
            ),
            onClick = onContinueWithGoogleClick
        )

        spaceMedium()

        // Padding is applied before fillMaxWidth, so the button spans the Column's width minus the
        // horizontal padding on each side.
        NestPlainButton(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(horizontal = NestTheme.size.horizontalPadding)
                .fillMaxWidth(),
            text = stringResource(StringResources.more_types_of_login),
            icon = ButtonIcon.LeadingIcon(IconType.LockClosed),
            onClick = onMoreTypesClick,
        )
    }
}

@ThemesPreview
@Composable
fun LoginButtonsPreview() {
    NestApp {
        LoginButtons(onMoreTypesClick = {}, onContinueWithGoogleClick = {})
    }
}
