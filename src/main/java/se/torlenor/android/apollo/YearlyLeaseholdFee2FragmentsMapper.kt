/*
 * Fits the YearlyLeaseholdFee2.Fragments factory to Apollo's ResponseFieldMapper interface.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

import se.torlenor.android.apollo.GetPropertyForBankCalculationQuery.YearlyLeaseholdFee2

class YearlyLeaseholdFee2FragmentsMapper : ResponseFieldMapper<YearlyLeaseholdFee2.Fragments?> {
  /**
   * Reads nothing itself: the reader goes straight to the Fragments factory, which does all the
   * parsing.
   */
  override fun map(responseReader: ResponseReader): YearlyLeaseholdFee2.Fragments? =
      YearlyLeaseholdFee2.Fragments.invoke(responseReader)
}
