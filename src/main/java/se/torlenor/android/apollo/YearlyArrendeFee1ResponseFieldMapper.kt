package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * YearlyArrendeFee1 is a separate type, so swapping in the YearlyArrendeFee mapper makes callers'
 * casts fail.
 */
class YearlyArrendeFee1ResponseFieldMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any = GetProjectUnitDetailsQuery.YearlyArrendeFee1.invoke(responseReader)
}
