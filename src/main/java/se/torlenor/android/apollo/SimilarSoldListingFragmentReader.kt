/*
 * Turns GraphSoldPropertyListing parsing into a Function1 value that maps a ResponseReader to a
 * GraphSoldPropertyListing.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphSoldPropertyListing

class SimilarSoldListingFragmentReader : Function1<ResponseReader, GraphSoldPropertyListing> {
  override
  /**
   * All reading is delegated to GraphSoldPropertyListing.invoke, with no handling added here.
   */
  fun invoke(reader: ResponseReader): GraphSoldPropertyListing =
      GraphSoldPropertyListing.invoke(reader)

  companion object {
    // Stateless, so this single instance is reused.
    val instance: Function1<ResponseReader, GraphSoldPropertyListing> = SimilarSoldListingFragmentReader()
  }
}
