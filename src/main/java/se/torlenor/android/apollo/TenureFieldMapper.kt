package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A field mapper for reading objects.
 */
class TenureFieldMapper : ResponseFieldMapper<Any> {
  /**
   * Calls Tenure.invoke directly; callers must cast the Any result.
   */
  override fun map(responseReader: ResponseReader): Any =
      GetProProjectByIdQuery.Tenure.invoke(responseReader)
}
