/*
 * Internal serializable error body whose id and ui may both be null.
 */
package se.torlenor.android.account.data

import kotlinx.serialization.Serializable

@Serializable
internal data class LoginErrorResponse(
    val id: String?,
    val ui: Ui?,
)
