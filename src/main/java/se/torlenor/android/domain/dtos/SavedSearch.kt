/*
 * Describes a saved listing search with its counters and notification flags. Only id and
 * searchFilter lack defaults, and Parcelize lets it travel between Android components.
 */
package se.torlenor.android.domain.dtos

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SavedSearch(
  val id: String,
  val name: String = "",
  var newListingCount: Int = 0,
  var searchFilter: ListingSearch,
  var notifyByEmail: Boolean = false,
  var notifyByPush: Boolean = false,
  var totalListings: Int = 0
) : Parcelable
