/*
 * Wraps one non-null apiToken string, which Moshi serializes through
 * CurrentUserVariablesJsonAdapter.
 */
package se.torlenor.android.account.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrentUserVariables(
    val apiToken: String
)
