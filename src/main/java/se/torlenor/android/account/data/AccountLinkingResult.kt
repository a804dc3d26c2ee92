package se.torlenor.android.account.data

/**
 * The outcome of resending or submitting an account linking code (OryRepository); a successful
 * submit carries the session token.
 */
sealed class AccountLinkingResult {
    data object Resent : AccountLinkingResult()

    data object Expired : AccountLinkingResult()

    data object Invalid : AccountLinkingResult()

    data class Success(val token: String) : AccountLinkingResult()
}
