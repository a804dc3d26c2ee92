/*
 * Stateless object usable as a (ResponseReader) -> LivingCostCalculatorGroup function. It leaves
 * all reading to LivingCostCalculatorGroup.invoke and returns that value unchanged.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetPropertyForBankCalculationQuery.LivingCostCalculatorGroup

public object LivingCostCalculatorGroupReader : Function1<ResponseReader, LivingCostCalculatorGroup> {
 override fun invoke(reader: ResponseReader) = LivingCostCalculatorGroup.invoke(reader)
}
