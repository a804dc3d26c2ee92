/*
 * Adapts LivingCostCalculatorGroup to Apollo's ResponseFieldMapper: map gives the ResponseReader
 * to LivingCostCalculatorGroup.invoke and returns the group that call builds, with no added logic
 * of its own.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetPropertyForBankCalculationQuery.LivingCostCalculatorGroup

class LivingCostCalculatorGroupMapper : ResponseFieldMapper<LivingCostCalculatorGroup> {
    override fun map(responseReader: ResponseReader) = LivingCostCalculatorGroup.invoke(responseReader)
}
