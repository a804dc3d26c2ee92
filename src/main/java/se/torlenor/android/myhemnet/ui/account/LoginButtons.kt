/*
 * Lays out two login choices in a Column painted with the theme background: a Google button first,
 * then a generic login option after a ButtonSpacer. Both actions are callbacks supplied by the
 * caller, so the composable keeps no state, and the preview passes empty lambdas.
 */
package se.torlenor.android.myhemnet.ui.account

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import auth.GoogleLoginButton

import se.torlenor.android.R.drawable as Drawables
import se.torlenor.android.R.string as Strings
import se.torlenor.android.common_compose.components.ButtonSpacer
import se.torlenor.android.common_compose.components.login.LoginOptionButton
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.theme.TorlenorTheme
import se.torlenor.android.common_compose.utils.preview.ThemesPreview

@Composable
fun LoginButtons(login: () -> Unit, loginWithGoogle: () -> Unit) {
    Column(
        modifier = Modifier
            .background(TorlenorTheme.colors.background)
    ) {
        // GoogleLoginButton is given the string resource id itself, whereas LoginOptionButton
        // below receives text already resolved with stringResource.
        GoogleLoginButton(loginWithGoogle, Strings.continue_with_google)
        ButtonSpacer()
        LoginOptionButton(
            action = { login() },
            text = stringResource(id = Strings.more_types_of_login),
            icon = Drawables.ic_lock_outlined,
        )
    }
}

@ThemesPreview
@Composable
fun LoginButtonsPreview() =
    TorlenorApp3 { LoginButtons(login = {}, loginWithGoogle = {}) }
