package magiclinkstate

import se.torlenor.android.login.magiclink.ui.MagicLinkError

/**
 * The magic-link step of the login screen: the email form, the link sent, or an error with a resend.
 */
sealed class MagicLinkUiState {
    data object Input : MagicLinkUiState()
    data object Sent : MagicLinkUiState()
    data class Error(val error: MagicLinkError) : MagicLinkUiState()
}
