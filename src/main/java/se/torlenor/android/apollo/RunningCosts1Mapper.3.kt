package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Same shape as RunningCostsMapper, but produces the separate RunningCosts1 type.
 */
class RunningCosts1Mapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader): GetPropertyForBankCalculationQuery.RunningCosts1? =
      GetPropertyForBankCalculationQuery.RunningCosts1.invoke(responseReader)
}
