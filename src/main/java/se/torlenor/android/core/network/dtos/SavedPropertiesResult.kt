/*
 * Groups a list of SavedListing entries with total, limit, offset and sort values.
 */
package se.torlenor.android.core.network.dtos

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavedPropertiesResult(
    val total: Int,
    val limit: Int,
    val offset: Int,
    val sort: String,
    val savedListings: List<SavedListing>,
)
