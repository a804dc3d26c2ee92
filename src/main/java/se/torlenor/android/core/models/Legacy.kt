/*
 * An Authentication variant holding only an encrypted token, serializable with
 * kotlinx.serialization.
 */
package se.torlenor.android.core.models

import kotlinx.serialization.Serializable

@Serializable
data class Legacy(val encryptedAuthToken: String) : Authentication()
