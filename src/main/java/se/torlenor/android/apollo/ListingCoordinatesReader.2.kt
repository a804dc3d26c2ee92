package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetDeactivatedPropertyQuery.Coordinates1

/**
 * Passes the whole reader to the Coordinates1 constructor and reads no field itself.
 */
object ListingCoordinatesReader : Function1<ResponseReader, Coordinates1> {
  override operator fun invoke(reader: ResponseReader): Coordinates1 = Coordinates1(reader)
}
