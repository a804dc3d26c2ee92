package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetDeactivatedPropertyQuery.Tenure1

/**
 * Passes the whole reader to the Tenure1 constructor and reads no field itself.
 */
object ListingTenureReader : Function1<ResponseReader, Tenure1> {
  override operator fun invoke(reader: ResponseReader): Tenure1 = Tenure1(reader)
}
