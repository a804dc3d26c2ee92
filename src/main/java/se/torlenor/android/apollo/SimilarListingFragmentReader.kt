/*
 * Wraps GraphPropertyListingMedium.invoke in a Function1 object, so a ResponseReader can be turned
 * into a listing fragment wherever a function value is expected.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphPropertyListingMedium

class SimilarListingFragmentReader : Function1<ResponseReader, GraphPropertyListingMedium> {
  /**
   * Parsing is left entirely to the fragment's companion invoke, and this class adds no logic of
   * its own.
   */
  override fun invoke(reader: ResponseReader): GraphPropertyListingMedium =
      GraphPropertyListingMedium.invoke(reader)

  companion object {
    // Exposed to Java as a static field.
    @JvmField
    val instance: SimilarListingFragmentReader = SimilarListingFragmentReader()
  }
}
