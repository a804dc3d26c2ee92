/*
 * Packages GraphPropertyListingMedium parsing as a Function1 that maps a ResponseReader to a
 * GraphPropertyListingMedium.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphPropertyListingMedium

class SimilarListingFragmentReader : Function1<ResponseReader, GraphPropertyListingMedium> {
  override
  /**
   * Delegates all reading to GraphPropertyListingMedium.invoke and adds no handling of its own.
   */
  fun invoke(reader: ResponseReader): GraphPropertyListingMedium =
      GraphPropertyListingMedium.invoke(reader)

  companion object {
    // Stateless, so a single shared instance is reused.
    val instance: Function1<ResponseReader, GraphPropertyListingMedium> = SimilarListingFragmentReader()
  }
}
