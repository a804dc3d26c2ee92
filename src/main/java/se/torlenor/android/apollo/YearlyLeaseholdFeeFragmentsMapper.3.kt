package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

import se.torlenor.android.apollo.GetPropertyForBankCalculationQuery.YearlyLeaseholdFee

/**
 * Adapts YearlyLeaseholdFee.Fragments.invoke to ResponseFieldMapper, so a reader can be passed
 * wherever a mapper is expected.
 */
class YearlyLeaseholdFeeFragmentsMapper : ResponseFieldMapper<YearlyLeaseholdFee.Fragments?> {
  override fun map(responseReader: ResponseReader): YearlyLeaseholdFee.Fragments? =
      YearlyLeaseholdFee.Fragments.invoke(responseReader)
}
