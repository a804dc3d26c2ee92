/*
 * Holds sort, limit and offset values; only limit is required.
 */
package se.torlenor.android.savedproperty.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavedPropertiesVariables(
    val sort: String?,
    val limit: Int,
    val offset: Int?
)
