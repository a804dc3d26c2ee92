package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetDeactivatedPropertyQuery.HousingForm1

/**
 * Passes the whole reader to the HousingForm1 constructor and reads no field itself.
 */
object ListingHousingFormReader : Function1<ResponseReader, HousingForm1> {
  override operator fun invoke(reader: ResponseReader): HousingForm1 = HousingForm1(reader)
}
