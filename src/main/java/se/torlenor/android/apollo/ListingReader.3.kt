package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Function wrapper for Listing.invoke; it keeps no state, so one shared instance suffices.
 */
class ListingReader : Function1<ResponseReader, GetProjectUnitDetailsQuery.Listing> {
  override fun invoke(reader: ResponseReader): GetProjectUnitDetailsQuery.Listing = GetProjectUnitDetailsQuery.Listing.invoke(reader)

  companion object {
    val instance: ListingReader = ListingReader()
  }
}
