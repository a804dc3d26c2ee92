/*
 * Lists the account linking screen's possible statuses as a closed set of singletons, suiting
 * exhaustive when checks.
 */
package se.torlenor.android.account.accountlinking.ui

sealed class AccountLinkingState {
    data object Loading : AccountLinkingState()
    data object Ready : AccountLinkingState()
    data object CodeInvalid : AccountLinkingState()
    data object CodeResent : AccountLinkingState()
    data object GenericError : AccountLinkingState()
}
