package se.torlenor.android.account.magiclink.ui

/**
 * The magic-link step of the login screen: the email form, the link sent, or an error with a resend.
 */
sealed class MagicLinkUiState {
    data object Input : MagicLinkUiState()
    data object Success : MagicLinkUiState()
    data class Error(val error: MagicLinkError) : MagicLinkUiState()
}
