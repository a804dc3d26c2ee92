/*
 * Turns a ResponseReader into a GraphListingProduct by delegating to GraphListingProduct.invoke,
 * with one shared instance.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphListingProduct

class ActiveProductFragmentReader : (ResponseReader) -> GraphListingProduct {
  override fun invoke(reader: ResponseReader): GraphListingProduct =
      GraphListingProduct.invoke(reader)

  companion object {
    // The class holds no state, so callers can reuse this one instance.
    @JvmStatic
    val instance: ActiveProductFragmentReader = ActiveProductFragmentReader()
  }
}
