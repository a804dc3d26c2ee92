/*
 * Pairs email and password; Moshi generates a JSON adapter for it.
 */
package se.torlenor.android.account.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateUserVariables(val email: String, val password: String)
