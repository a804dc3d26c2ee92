package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

object DataListingMapper : (ResponseReader) -> GetClassicProjectByIdQuery.Listing {
  /**
   * Singleton function object; each call parses a Listing from the reader it is given.
   */
  override fun invoke(reader: ResponseReader): GetClassicProjectByIdQuery.Listing =
      GetClassicProjectByIdQuery.Listing.invoke(reader)
}
