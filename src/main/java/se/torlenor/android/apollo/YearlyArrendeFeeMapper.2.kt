package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Narrows the mapper's Any? contract to a nullable YearlyArrendeFee.
 */
class YearlyArrendeFeeMapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader): GetPropertyForBankCalculationQuery.YearlyArrendeFee? =
      GetPropertyForBankCalculationQuery.YearlyArrendeFee.invoke(responseReader)
}
