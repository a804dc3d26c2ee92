package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Fragment counterpart of RunningCosts1Mapper; reads the fragment spreads inside RunningCosts1.
 */
class RunningCosts1FragmentsMapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader): GetPropertyForBankCalculationQuery.RunningCosts1.Fragments? =
      GetPropertyForBankCalculationQuery.RunningCosts1.Fragments.invoke(responseReader)
}
