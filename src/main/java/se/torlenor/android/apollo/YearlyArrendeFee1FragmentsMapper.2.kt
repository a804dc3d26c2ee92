package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Fragment counterpart of YearlyArrendeFee1Mapper; yields YearlyArrendeFee1.Fragments, not the
 * wrapper.
 */
class YearlyArrendeFee1FragmentsMapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader): GetPropertyForBankCalculationQuery.YearlyArrendeFee1.Fragments? =
      GetPropertyForBankCalculationQuery.YearlyArrendeFee1.Fragments.invoke(responseReader)
}
