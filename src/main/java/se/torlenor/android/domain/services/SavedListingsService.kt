/*
 * Declares suspending calls to page through the user's saved listings by sort, limit and offset,
 * and to save or remove one listing by property id.
 */
package se.torlenor.android.domain.services

import se.torlenor.android.apollo.type.ListingSearchSorting
import se.torlenor.android.domain.models.SavedListingsResult

interface SavedListingsService {

  suspend fun getSavedListings(
    sort: ListingSearchSorting,
    limit: Int,
    offset: Int
  ): SavedListingsResult

  suspend fun removeSavedListing(propertyId: String): Boolean

  /**
   * Unlike removeSavedListing, this returns a nullable Boolean; an implementation may narrow it to
   * Boolean, as SavedListingsGraphService does.
   */
  suspend fun saveListing(propertyId: String): Boolean?
}
