/*
 * Carries a query string plus a variables object of caller-chosen type T.
 */
package se.torlenor.android.domain.dtos

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GraphQlQuery<out T>(
    val query: String,
    val variables: T,
)
