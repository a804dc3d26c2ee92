/*
 * Despite its name, this returns a GraphPropertyListingItemLarge through the same invoke as
 * GraphPropertyListingItemLargeReader, not through Listing1.Fragments.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphPropertyListingItemLarge

object Listing1FragmentsReader : Function1<ResponseReader, GraphPropertyListingItemLarge> {
  override operator fun invoke(reader: ResponseReader): GraphPropertyListingItemLarge =
      GraphPropertyListingItemLarge.invoke(reader)
}
