/*
 * Serializable request pairing a code with an identifier; identifier follows the defaulted method,
 * so a caller who leaves method out must pass identifier by name.
 */
package se.torlenor.android.account.data

import kotlinx.serialization.Serializable

@Serializable
data class AccountLinkingSubmitCodeRequest(
    val code: String,
    val method: String = "code",
    val identifier: String,
    val resend: String = "",
)
