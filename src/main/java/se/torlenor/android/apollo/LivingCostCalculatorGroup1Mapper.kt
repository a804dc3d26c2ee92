/*
 * Wraps the LivingCostCalculatorGroup1 parser as a ResponseFieldMapper, so a response reader can
 * be mapped into that query type directly.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class LivingCostCalculatorGroup1Mapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader): GetPropertyForBankCalculationQuery.LivingCostCalculatorGroup1? =
      GetPropertyForBankCalculationQuery.LivingCostCalculatorGroup1.invoke(responseReader)
}
