/*
 * Wraps GraphListingProduct.invoke as a function object over ResponseReader, and behaves the same
 * as ActiveProductFragmentReader.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphListingProduct

class ActiveProduct1FragmentReader : (ResponseReader) -> GraphListingProduct {
  override fun invoke(reader: ResponseReader): GraphListingProduct =
      GraphListingProduct.invoke(reader)

  companion object {
    // Java code sees instance as a static getter.
    @JvmStatic
    val instance: ActiveProduct1FragmentReader = ActiveProduct1FragmentReader()
  }
}
