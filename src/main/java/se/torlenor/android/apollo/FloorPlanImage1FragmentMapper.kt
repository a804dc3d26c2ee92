/*
 * Singleton function object that reads a GraphImage by forwarding the ResponseReader to
 * GraphImage.invoke, holding no state.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphImage

object FloorPlanImage1FragmentMapper : (ResponseReader) -> GraphImage {
  override fun invoke(reader: ResponseReader): GraphImage = GraphImage.invoke(reader)
}
