/*
 * A JSON record that pairs a required id with its PropertyListing.
 */
package se.torlenor.android.core.network.dtos

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopListing(
  val id: String,
  val listing: PropertyListing
)
