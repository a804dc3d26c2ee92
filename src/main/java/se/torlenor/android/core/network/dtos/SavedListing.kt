/*
 * Pairs one PropertyListing with a numeric savedAt value, both required.
 */
package se.torlenor.android.core.network.dtos

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavedListing(
    val listing: PropertyListing,
    val savedAt: Double,
)
