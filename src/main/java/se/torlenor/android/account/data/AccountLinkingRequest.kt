/*
 * Serializable request carrying the identifier to link; method defaults to "code".
 */
package se.torlenor.android.account.data

import kotlinx.serialization.Serializable

@Serializable
data class AccountLinkingRequest(
    val method: String = "code",
    val identifier: String
)
