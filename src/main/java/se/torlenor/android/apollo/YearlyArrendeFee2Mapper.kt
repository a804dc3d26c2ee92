/*
 * Adapts the YearlyArrendeFee2 parser to ResponseFieldMapper, so map simply forwards the response
 * reader and returns the parsed object.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class YearlyArrendeFee2Mapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader): GetPropertyForBankCalculationQuery.YearlyArrendeFee2? =
      GetPropertyForBankCalculationQuery.YearlyArrendeFee2.invoke(responseReader)
}
