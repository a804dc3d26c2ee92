/*
 * Builds the sign-in choices as a column of two secondary-style buttons on the theme background.
 * The Google option comes first and a general option second. Each button forwards its click to the
 * caller's lambda. The composable holds no state, and the preview passes no-op lambdas.
 */
package se.torlenor.android.myhemnet.ui.account.section

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import se.torlenor.android.R.string as AccountStrings
import se.torlenor.android.ui.components.ComponentSpacers
import androidx.compose.ui.graphics.Color
import se.torlenor.android.ui.nest.components.button.ButtonIcon
import se.torlenor.android.ui.nest.components.button.ButtonVariant
import se.torlenor.android.ui.nest.components.button.NestButton
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.theme.TorlenorTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

/**
 * loginWithGoogle becomes the first button's onClick and login the second's. Both are passed
 * straight through, unwrapped.
 */
@Composable
fun LoginButtons(
    login: () -> Unit,
    loginWithGoogle: () -> Unit
) {
    // The background is painted from TorlenorTheme colours instead of inheriting the parent's.
    Column(
        modifier = Modifier
            .background(TorlenorTheme.colors.background),
        verticalArrangement = Arrangement.Top
    ) {
        NestButton(
            label = stringResource(AccountStrings.continue_with_google),
            onClick = loginWithGoogle,
            // Color.Unspecified leaves the Google logo in its own colours.
            icon = ButtonIcon.LeadingIcon(
                IconType.Google,
                Color.Unspecified
            ),
            variant = ButtonVariant.Secondary
        )
        // Arrangement.Top adds no gap, so this spacer alone sets the distance between the buttons.
        ComponentSpacers.LoginSpacer()
        // No tint is passed to this icon, unlike the Google one, so the lock takes LeadingIcon's
        // default colour.
        NestButton(
            label = stringResource(AccountStrings.more_types_of_login),
            onClick = login,
            icon = ButtonIcon.LeadingIcon(
                IconType.LockClosed
            ),
            variant = ButtonVariant.Secondary
        )
    }
}

@ThemesPreview
@Composable
fun LoginButtonsPreview() {
    NestApp {
        LoginButtons(
            login = {},
            loginWithGoogle = {}
        )
    }
}
