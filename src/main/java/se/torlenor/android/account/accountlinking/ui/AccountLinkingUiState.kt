/*
 * Pairs the email being linked with a status that defaults to Ready.
 */
package se.torlenor.android.account.accountlinking.ui

data class AccountLinkingUiState(
    val email: String,
    val state: AccountLinkingState = AccountLinkingState.Ready,
)
