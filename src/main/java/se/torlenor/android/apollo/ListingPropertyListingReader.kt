package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds AsActivePropertyListing directly from the reader it is given.
 */
object ListingPropertyListingReader : (ResponseReader) -> GetActivePropertyQuery.AsActivePropertyListing {
  override fun invoke(reader: ResponseReader) = GetActivePropertyQuery.AsActivePropertyListing(reader)
}
