package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetDeactivatedPropertyQuery.Listing

/**
 * Function-typed singleton, so it can be passed directly as a reader function.
 */
object ListingReader : (ResponseReader) -> Listing {
  override fun invoke(reader: ResponseReader): Listing = Listing.invoke(reader)
}
