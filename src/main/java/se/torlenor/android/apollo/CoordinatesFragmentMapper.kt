/*
 * Stateless singleton that produces a GraphCoordinates by passing the ResponseReader straight
 * through to GraphCoordinates.invoke, with no extra checks or transformation.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphCoordinates

object CoordinatesFragmentMapper : (ResponseReader) -> GraphCoordinates {
  override fun invoke(reader: ResponseReader): GraphCoordinates = GraphCoordinates.invoke(reader)
}
