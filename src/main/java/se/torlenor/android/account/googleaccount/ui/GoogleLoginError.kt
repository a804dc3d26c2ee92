/*
 * Names the three kinds of failure that a Google login flow can report.
 */
package se.torlenor.android.account.googleaccount.ui

enum class GoogleLoginError {
    GoogleSignInError,
    VerifyTokenError,
    GetTorlenorUserError,
}
