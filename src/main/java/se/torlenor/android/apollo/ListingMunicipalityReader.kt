package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetDeactivatedPropertyQuery.Municipality1

/**
 * Passes the whole reader to the Municipality1 constructor and reads no field itself.
 */
object ListingMunicipalityReader : Function1<ResponseReader, Municipality1> {
  override operator fun invoke(reader: ResponseReader): Municipality1 = Municipality1(reader)
}
