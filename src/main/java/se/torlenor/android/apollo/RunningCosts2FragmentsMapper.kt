package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Fragment counterpart of RunningCosts2Mapper; the result is RunningCosts2.Fragments, not
 * RunningCosts2.
 */
class RunningCosts2FragmentsMapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader): GetPropertyForBankCalculationQuery.RunningCosts2.Fragments? =
      GetPropertyForBankCalculationQuery.RunningCosts2.Fragments.invoke(responseReader)
}
