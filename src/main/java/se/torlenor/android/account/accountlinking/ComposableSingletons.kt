/*
 * Holds two composable lambdas that each render AccountLinkingScreen with a fixed sample email and
 * no-op handlers, so the screen can be shown without real account state.
 */
package se.torlenor.android.account.accountlinking

import androidx.compose.runtime.Composable

object ComposableSingletons {
    /**
     * Declared var, so callers may replace this content.
     */
    var accountLinkingScreenContent1: @Composable (() -> Unit) = {
        AccountLinkingScreen(
            state = AccountLinkingState("email@mail.example"),
            onActionPrimary = { },
            onActionSecondary = { },
            onDismiss = { },
            onError = { },
        )
    }

    /**
     * Builds the same screen as the first lambda.
     */
    var accountLinkingScreenContent2: @Composable (() -> Unit) = {
        AccountLinkingScreen(
            state = AccountLinkingState("email@mail.example"),
            onActionPrimary = { },
            onActionSecondary = { },
            onDismiss = { },
            onError = { },
        )
    }
}
