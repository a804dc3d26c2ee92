/*
 * Wraps GraphCoordinates.invoke in a singleton function object, so code expecting a
 * (ResponseReader) -> GraphCoordinates can take it directly.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphCoordinates

object CoordinatesFragmentReader : (ResponseReader) -> GraphCoordinates {
  override fun invoke(reader: ResponseReader): GraphCoordinates =
      GraphCoordinates.invoke(reader)
}
