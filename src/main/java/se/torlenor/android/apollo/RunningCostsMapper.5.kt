package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The override narrows the mapper's Any? result to a nullable RunningCosts.
 */
class RunningCostsMapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader): GetPropertyForBankCalculationQuery.RunningCosts? =
      GetPropertyForBankCalculationQuery.RunningCosts.invoke(responseReader)
}
