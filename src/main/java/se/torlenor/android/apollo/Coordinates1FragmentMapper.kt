/*
 * Singleton function object usable as a (ResponseReader) -> GraphCoordinates lambda; it delegates
 * all reading to GraphCoordinates.invoke and keeps no state.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphCoordinates

object Coordinates1FragmentMapper : (ResponseReader) -> GraphCoordinates {
  override fun invoke(reader: ResponseReader): GraphCoordinates = GraphCoordinates.invoke(reader)
}
