/*
 * A serializable Authentication variant that holds an encrypted session token.
 */
package se.torlenor.android.core.models

import kotlinx.serialization.Serializable

@Serializable
data class Native(
    val encryptedSessionToken: String,
) : Authentication()
