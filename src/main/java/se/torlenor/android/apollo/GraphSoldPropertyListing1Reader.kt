/*
 * Singleton function object that parses a GraphSoldPropertyListing from a ResponseReader by
 * delegating to the fragment's invoke.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphSoldPropertyListing

object GraphSoldPropertyListing1Reader : Function1<ResponseReader, GraphSoldPropertyListing> {
  /**
   * Makes the same call as GraphSoldPropertyListingReader.
   */
  override fun invoke(reader: ResponseReader): GraphSoldPropertyListing =
      GraphSoldPropertyListing.invoke(reader)
}
