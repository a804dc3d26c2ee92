package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetDeactivatedPropertyQuery.AsDeactivatedPropertyListing

/**
 * Function-typed singleton returning AsDeactivatedPropertyListing, usable directly as a reader
 * function.
 */
object AsDeactivatedPropertyListingReader : (ResponseReader) -> AsDeactivatedPropertyListing {
  override fun invoke(reader: ResponseReader): AsDeactivatedPropertyListing =
      AsDeactivatedPropertyListing.invoke(reader)
}
