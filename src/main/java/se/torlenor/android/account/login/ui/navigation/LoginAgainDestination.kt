/*
 * Registers the LoginAgain route in a navigation graph and shows LoginAgainScreen there, telling
 * one callback whether the user chose login (true) or close (false).
 */
package se.torlenor.android.account.login.ui.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import se.torlenor.android.account.login.ui.LoginAgainScreen

import unnamed.LoginAgain

fun NavGraphBuilder.loginAgainDestination(
    onNavigate: (navigatedFromLoginScreen: Boolean) -> Unit,
) {
    composable<LoginAgain> {
        LoginAgainScreen(
            onLoginClick = { onNavigate(true) },
            onCloseClick = { onNavigate(false) },
        )
    }
}
