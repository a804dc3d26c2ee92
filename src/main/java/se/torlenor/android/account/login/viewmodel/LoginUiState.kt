/*
 * Wraps a single LoginState for the screen, starting at Idle.
 */
package se.torlenor.android.account.login.viewmodel

import androidx.compose.runtime.Stable

@Stable
data class LoginUiState(
    val state: LoginState = LoginState.Idle
)
