/*
 * Holds two identical composable lambdas, each rendering AccountLinkingScreen with a sample email,
 * both boolean arguments false and five no-op callbacks, so the status falls back to Ready.
 */
package se.torlenor.android.account.accountlinking.ui

import androidx.compose.runtime.Composable

@Suppress("unused")
public object ComposableSingletonsAccountLinkingScreen {
  internal val lambda1561537542: @Composable () -> Unit = {
    AccountLinkingScreen(
        AccountLinkingUiState("user@mail.example"),
        false,
        false,
        {},
        {},
        {},
        {},
        {},
    )
  }

  internal val lambda1298532809: @Composable () -> Unit = {
    AccountLinkingScreen(
        AccountLinkingUiState("user@mail.example"),
        false,
        false,
        {},
        {},
        {},
        {},
        {},
    )
  }
}
