/*
 * Holds the two GraphQL variables sent with the version query.
 */
package se.torlenor.android.checkversion.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckVersionVariables(
        val appVersion: String,
        val osVersion: String
)
