/*
 * Singleton function object that turns a ResponseReader into a LivingCostCalculatorGroup1 by
 * passing the reader to LivingCostCalculatorGroup1.invoke. Its return type is declared explicitly.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetPropertyForBankCalculationQuery.LivingCostCalculatorGroup1

public object LivingCostCalculatorGroup1Reader : Function1<ResponseReader,
    LivingCostCalculatorGroup1> {
 override fun invoke(reader: ResponseReader): LivingCostCalculatorGroup1 =
     LivingCostCalculatorGroup1.invoke(reader)
}
