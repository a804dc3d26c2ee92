package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds YearlyArrendeFee.Fragments; the YearlyArrendeFee1 variant needs its own mapper.
 */
class YearlyArrendeFeeFragmentsResponseFieldMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any =
      GetProjectUnitDetailsQuery.YearlyArrendeFee.Fragments.invoke(responseReader)
}
