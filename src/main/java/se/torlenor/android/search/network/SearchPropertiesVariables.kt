/*
 * Holds the search input, paging, sort, highlighting and flag variables sent with a search query,
 * which Moshi serializes through the adapter its annotation requests.
 */
package se.torlenor.android.search.network

import com.squareup.moshi.JsonClass
import se.torlenor.android.domain.dtos.FormattingHighlightOptions
import se.torlenor.android.domain.dtos.ListingSearchInput

@JsonClass(generateAdapter = true)
data class SearchPropertiesVariables (
  val searchInput: ListingSearchInput?,
  val limit: Int,
  val offset: Int,
  val sort: String?,
  val formattingHighlightOptions: FormattingHighlightOptions?,
  val withBrokerTips: Boolean,
  val withTopListing: Boolean
)
