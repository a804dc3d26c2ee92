package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetClassicProjectByIdQuery.Coordinates

/**
 * Stateless singleton exposing Coordinates.invoke as a function value for nested reads.
 */
internal object CoordinatesReader : Function1<ResponseReader, Coordinates> {
  override fun invoke(reader: ResponseReader): Coordinates {
    return Coordinates.invoke(reader)
  }
}
