/*
 * Fits the YearlyLeaseholdFee2 factory to Apollo's ResponseFieldMapper interface.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

import se.torlenor.android.apollo.GetPropertyForBankCalculationQuery.YearlyLeaseholdFee2

class YearlyLeaseholdFee2Mapper : ResponseFieldMapper<YearlyLeaseholdFee2?> {
  /**
   * The reader is forwarded unchanged, so all field parsing happens in YearlyLeaseholdFee2.invoke.
   */
  override fun map(responseReader: ResponseReader): YearlyLeaseholdFee2? =
      YearlyLeaseholdFee2.invoke(responseReader)
}
