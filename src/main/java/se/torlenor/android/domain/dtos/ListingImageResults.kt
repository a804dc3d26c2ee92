/*
 * Wraps a nullable list of ListingImage with a total count that defaults to 0.
 */
package se.torlenor.android.domain.dtos

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListingImageResults(
    var images: List<ListingImage>? = null,
    var total: Int = 0
)
