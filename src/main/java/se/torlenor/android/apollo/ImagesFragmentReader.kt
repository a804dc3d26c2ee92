/*
 * Maps an Apollo ResponseReader to GraphListingImageResults, passing the reader directly to that
 * type's constructor.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphListingImageResults

object ImagesFragmentReader : (ResponseReader) -> GraphListingImageResults {
  override fun invoke(reader: ResponseReader) = GraphListingImageResults(reader)
}
