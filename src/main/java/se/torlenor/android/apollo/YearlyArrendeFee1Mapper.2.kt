package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Kept apart from YearlyArrendeFeeMapper because YearlyArrendeFee1 is a distinct type.
 */
class YearlyArrendeFee1Mapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader): GetPropertyForBankCalculationQuery.YearlyArrendeFee1? =
      GetPropertyForBankCalculationQuery.YearlyArrendeFee1.invoke(responseReader)
}
