/*
 * Wraps GraphCoordinates.invoke as a function value, mapping each ResponseReader it is given into
 * a GraphCoordinates.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphCoordinates

object Coordinates1FragmentReader : Function1<ResponseReader, GraphCoordinates> {
  override operator fun invoke(reader: ResponseReader): GraphCoordinates =
      GraphCoordinates.invoke(reader)
}
