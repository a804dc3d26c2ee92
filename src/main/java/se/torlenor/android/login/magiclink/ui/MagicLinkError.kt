/*
 * Enumerates the failure kinds a magic-link login flow can report.
 */
package se.torlenor.android.login.magiclink.ui

enum class MagicLinkError {
    SendEmailError,
    VerifyTokenError,
    GetTorlenorUserError,
    AlreadyLogin,
}
