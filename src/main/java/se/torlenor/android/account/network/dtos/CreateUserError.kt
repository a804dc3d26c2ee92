/*
 * Holds one error from a user creation response: a message and a type string, where Types lists
 * the four known type values, including OTHER.
 */
package se.torlenor.android.account.network.dtos

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateUserError(
    val message: String,
    val type: String
) {
    object Types {
        const val EMAIL_TAKEN = "EMAIL_TAKEN"
        const val INVALID_EMAIL = "INVALID_EMAIL"
        const val WEAK_PASSWORD = "WEAK_PASSWORD"
        const val OTHER = "OTHER"
    }
}
