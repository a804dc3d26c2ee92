/*
 * Exposes the YearlyArrendeFee2 fragments parser as a ResponseFieldMapper; map hands the reader to
 * that parser and returns its result unchanged.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class YearlyArrendeFee2FragmentsMapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader): GetPropertyForBankCalculationQuery.YearlyArrendeFee2.Fragments? =
      GetPropertyForBankCalculationQuery.YearlyArrendeFee2.Fragments.invoke(responseReader)
}
