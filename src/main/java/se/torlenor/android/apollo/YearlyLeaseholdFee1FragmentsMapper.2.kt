package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

import se.torlenor.android.apollo.GetPropertyForBankCalculationQuery.YearlyLeaseholdFee1

/**
 * Adapts YearlyLeaseholdFee1.Fragments.invoke to ResponseFieldMapper, so a reader can be passed
 * wherever a mapper is expected.
 */
class YearlyLeaseholdFee1FragmentsMapper : ResponseFieldMapper<YearlyLeaseholdFee1.Fragments?> {
  override fun map(responseReader: ResponseReader): YearlyLeaseholdFee1.Fragments? =
      YearlyLeaseholdFee1.Fragments.invoke(responseReader)
}
