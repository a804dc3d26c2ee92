/*
 * Wraps a single PropertyListing under the JSON key listing.
 */
package se.torlenor.android.core.network.dtos

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SellersPage(
	val listing: PropertyListing,
)
