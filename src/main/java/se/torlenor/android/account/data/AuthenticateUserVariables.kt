/*
 * An email and password pair that Moshi reads and writes through
 * AuthenticateUserVariablesJsonAdapter.
 */
package se.torlenor.android.account.data

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonClass

@StabilityInferred(parameters = 1)
@JsonClass(generateAdapter = true)
data class AuthenticateUserVariables(
    val email: String,
    val password: String,
)
