/*
 * Stateless singleton usable as a (ResponseReader) -> GraphImage function; it passes the reader
 * unchanged to GraphImage.invoke.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphImage

object FloorPlanImageFragmentMapper : (ResponseReader) -> GraphImage {
  override fun invoke(reader: ResponseReader): GraphImage = GraphImage.invoke(reader)
}
