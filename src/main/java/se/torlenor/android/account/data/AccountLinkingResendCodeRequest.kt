/*
 * Serializable resend request for an identifier, with both method and resend defaulting to "code".
 */
package se.torlenor.android.account.data

import kotlinx.serialization.Serializable

@Serializable
data class AccountLinkingResendCodeRequest(
    val identifier: String,
    val method: String = "code",
    val resend: String = "code",
)
