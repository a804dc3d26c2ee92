package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Holds no state; each call builds a new YearlyLeaseholdFee1 from the reader.
 */
object ListingYearlyLeaseholdFeeMapper :
  Function1<ResponseReader, GetProjectUnitDetailsQuery.YearlyLeaseholdFee1> {
  override
      fun invoke(reader: ResponseReader):
      GetProjectUnitDetailsQuery.YearlyLeaseholdFee1 =
      GetProjectUnitDetailsQuery.YearlyLeaseholdFee1(reader)
}
