/*
 * Singleton Function1 that builds a GraphPropertyListingItemLarge from a reader, and
 * Listing1FragmentsReader delegates to this same invoke and returns the same type.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphPropertyListingItemLarge

object GraphPropertyListingItemLargeReader : Function1<ResponseReader, GraphPropertyListingItemLarge>
    {
  override operator fun invoke(reader: ResponseReader): GraphPropertyListingItemLarge =
      GraphPropertyListingItemLarge.invoke(reader)
}
