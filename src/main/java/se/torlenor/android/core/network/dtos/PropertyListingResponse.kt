/*
 * Wraps one PropertyListing as the body of a listing response.
 */
package se.torlenor.android.core.network.dtos

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PropertyListingResponse(
  val listing: PropertyListing
)
