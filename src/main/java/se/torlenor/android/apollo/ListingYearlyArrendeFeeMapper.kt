package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Holds no state; each call builds a new YearlyArrendeFee1 from the reader.
 */
object ListingYearlyArrendeFeeMapper :
  Function1<ResponseReader, GetProjectUnitDetailsQuery.YearlyArrendeFee1> {
  override
      fun invoke(reader: ResponseReader):
      GetProjectUnitDetailsQuery.YearlyArrendeFee1 =
      GetProjectUnitDetailsQuery.YearlyArrendeFee1(reader)
}
