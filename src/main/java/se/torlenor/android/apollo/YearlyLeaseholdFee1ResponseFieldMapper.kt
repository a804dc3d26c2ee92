package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Returns Any; callers cast it to YearlyLeaseholdFee1, which is separate from YearlyLeaseholdFee.
 */
class YearlyLeaseholdFee1ResponseFieldMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any = GetProjectUnitDetailsQuery.YearlyLeaseholdFee1.invoke(responseReader)
}
