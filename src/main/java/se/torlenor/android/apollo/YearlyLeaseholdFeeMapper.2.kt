package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Narrows the mapper's Any? contract to a nullable YearlyLeaseholdFee.
 */
class YearlyLeaseholdFeeMapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader): GetPropertyForBankCalculationQuery.YearlyLeaseholdFee? =
      GetPropertyForBankCalculationQuery.YearlyLeaseholdFee.invoke(responseReader)
}
