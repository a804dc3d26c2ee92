package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Holds no state; each call builds a new Tenure1 from the reader.
 */
object ListingTenureMapper :
  Function1<ResponseReader, GetProjectUnitDetailsQuery.Tenure1> {
  override
      fun invoke(reader: ResponseReader): GetProjectUnitDetailsQuery.Tenure1 =
      GetProjectUnitDetailsQuery.Tenure1(reader)
}
