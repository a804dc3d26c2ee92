/*
 * Holds the query text and result limit sent as GraphQL variables.
 */
package se.torlenor.android.search.location.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutocompleteLocationSearchVariables(
    val query: String,
    val limit: Int
)
