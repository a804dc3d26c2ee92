/*
 * Builds a GraphCoordinates fragment from an Apollo ResponseReader; the object holds no state, so
 * one instance serves every call.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphCoordinates

object CoordinatesReader : Function1<ResponseReader, GraphCoordinates> {
  override fun invoke(reader: ResponseReader): GraphCoordinates = GraphCoordinates(reader)
}
