/*
 * Enumerates three distinct failure kinds that a login flow can report.
 */
package se.torlenor.android.login.googleaccount.ui

enum class GoogleLoginError {
    GoogleSignInError,
    VerifyTokenError,
    GetTorlenorUserError
}
