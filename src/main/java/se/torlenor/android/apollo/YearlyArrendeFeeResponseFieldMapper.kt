package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Returns Any; callers cast it to YearlyArrendeFee, which is distinct from YearlyArrendeFee1.
 */
class YearlyArrendeFeeResponseFieldMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any = GetProjectUnitDetailsQuery.YearlyArrendeFee.invoke(responseReader)
}
