/*
 * Carries only a query string, for requests that need no variables.
 */
package se.torlenor.android.domain.dtos

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GraphQlQueryWithoutVariables(
    val query: String,
)
