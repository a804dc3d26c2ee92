package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads only the fragment spreads of YearlyArrendeFee and leaves the wrapper to
 * YearlyArrendeFeeMapper.
 */
class YearlyArrendeFeeFragmentsMapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader): GetPropertyForBankCalculationQuery.YearlyArrendeFee.Fragments? =
      GetPropertyForBankCalculationQuery.YearlyArrendeFee.Fragments.invoke(responseReader)
}
