/*
 * Groups a user's identity, contact details, authentication and account settings into one
 * serializable value; pushToken and cioId may be absent and then decode as null.
 */
package se.torlenor.android.core.models

import kotlinx.serialization.Serializable

@Serializable
data class LoggedIn(
    val accountUsageMarkers: AccountUsageMarkers,
    val implicitAccountSettings: ImplicitAccountSettings,
    val authentication: Authentication,
    val userId: String,
    val pushToken: String? = null,
    val email: String,
    val firstName: String,
    val lastName: String,
    val phoneNumber: String,
    val hasHome: Boolean,
    val cioId: String? = null,
)
