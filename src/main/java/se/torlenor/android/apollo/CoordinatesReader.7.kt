package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetSoldPropertyQuery.Coordinates

/**
 * This object keeps no state, and field reading is left to Coordinates.invoke.
 */
internal object CoordinatesReader : Function1<ResponseReader, Coordinates> {
  public override fun invoke(reader: ResponseReader): Coordinates = Coordinates.invoke(reader)
}
