package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds YearlyArrendeFee1.Fragments; the caller must cast the Any result.
 */
class YearlyArrendeFee1FragmentsResponseFieldMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any =
      GetProjectUnitDetailsQuery.YearlyArrendeFee1.Fragments.invoke(responseReader)
}
