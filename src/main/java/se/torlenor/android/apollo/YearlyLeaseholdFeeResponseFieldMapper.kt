package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Returns Any; callers cast it to YearlyLeaseholdFee, not YearlyLeaseholdFee1.
 */
class YearlyLeaseholdFeeResponseFieldMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any = GetProjectUnitDetailsQuery.YearlyLeaseholdFee.invoke(responseReader)
}
