/*
 * Lists the states the login flow can be in, with the data that the linking and success states
 * carry.
 */
package se.torlenor.android.account.login.viewmodel

import androidx.compose.runtime.Stable

@Stable
sealed class LoginState {
    data object Idle : LoginState()
    data object Loading : LoginState()
    data object GoogleLoginError : LoginState()
    data class AccountLinking(val email: String, val actionUrl: String) : LoginState()
    data class LoginSuccess(val operation: String) : LoginState()
}
