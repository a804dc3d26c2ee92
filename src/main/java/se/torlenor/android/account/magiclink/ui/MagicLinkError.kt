/*
 * Enumerates the magic-link failure cases; MagicLinkGenerateError takes one as its error argument.
 */
package se.torlenor.android.account.magiclink.ui

enum class MagicLinkError {
    SendEmailError,
    VerifyTokenError,
    GetTorlenorUserError,
    AlreadyLogin,
}
