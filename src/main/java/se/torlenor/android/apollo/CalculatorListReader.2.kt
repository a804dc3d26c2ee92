package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Each list element is read as a nested object whose fields CalculatorReader parses.
 */
object CalculatorListReader : Function1<ResponseReader.ListItemReader, GetPropertyForBankCalculationQuery.Calculator1> {
  override fun invoke(reader: ResponseReader.ListItemReader): GetPropertyForBankCalculationQuery.Calculator1 {
    return reader.readObject<GetPropertyForBankCalculationQuery.Calculator1>(
    CalculatorReader)
  }
}
