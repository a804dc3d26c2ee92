package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds YearlyLeaseholdFee.Fragments, a different type from YearlyLeaseholdFee itself.
 */
class YearlyLeaseholdFeeFragmentsResponseFieldMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any =
      GetProjectUnitDetailsQuery.YearlyLeaseholdFee.Fragments.invoke(responseReader)
}
