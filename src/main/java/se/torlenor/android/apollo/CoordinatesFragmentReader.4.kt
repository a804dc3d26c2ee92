/*
 * Singleton Function1 that maps an Apollo ResponseReader to a GraphCoordinates fragment, holding
 * no state and leaving parsing to GraphCoordinates.invoke.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphCoordinates

object CoordinatesFragmentReader : Function1<ResponseReader, GraphCoordinates> {
  override fun invoke(reader: ResponseReader): GraphCoordinates =
      GraphCoordinates.invoke(reader)
}
