package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

import se.torlenor.android.apollo.GetPropertyForBankCalculationQuery.YearlyLeaseholdFee1

/**
 * Builds a YearlyLeaseholdFee1 from the current reader position by delegating to its companion
 * invoke.
 */
class YearlyLeaseholdFee1Mapper : ResponseFieldMapper<YearlyLeaseholdFee1?> {
  override fun map(responseReader: ResponseReader): YearlyLeaseholdFee1? =
      YearlyLeaseholdFee1.invoke(responseReader)
}
