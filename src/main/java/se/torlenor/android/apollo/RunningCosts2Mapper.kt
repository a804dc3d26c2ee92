package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Same shape as RunningCostsMapper, but produces the distinct RunningCosts2 type.
 */
class RunningCosts2Mapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader): GetPropertyForBankCalculationQuery.RunningCosts2? =
      GetPropertyForBankCalculationQuery.RunningCosts2.invoke(responseReader)
}
