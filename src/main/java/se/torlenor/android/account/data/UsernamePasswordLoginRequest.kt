/*
 * Serializable login payload carrying an identifier and password, with method preset to
 * "password".
 */
package se.torlenor.android.account.data

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization skips default-valued properties unless encodeDefaults is enabled, so
 * method may be omitted from the output.
 */
@Serializable
data class UsernamePasswordLoginRequest(
    val method: String = "password",
    val identifier: String,
    val password: String
)
