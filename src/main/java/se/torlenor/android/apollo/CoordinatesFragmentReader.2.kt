/*
 * Singleton function object that forwards each ResponseReader to GraphCoordinates.invoke and
 * returns the GraphCoordinates built.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphCoordinates

object CoordinatesFragmentReader : Function1<ResponseReader, GraphCoordinates> {
  override operator fun invoke(reader: ResponseReader): GraphCoordinates =
      GraphCoordinates.invoke(reader)
}
