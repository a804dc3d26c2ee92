package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Stateless singleton, so the Calculator1 factory can be passed wherever a reader function is
 * expected.
 */
object CalculatorReader : Function1<ResponseReader, GetPropertyForBankCalculationQuery.Calculator1> {
  override fun invoke(reader: ResponseReader): GetPropertyForBankCalculationQuery.Calculator1 {
    return GetPropertyForBankCalculationQuery.Calculator1.invoke(reader)
  }
}
