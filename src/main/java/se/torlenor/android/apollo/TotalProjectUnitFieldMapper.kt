package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A field mapper for reading objects.
 */
class TotalProjectUnitFieldMapper : ResponseFieldMapper<Any> {
  /**
   * Each call delegates anew to TotalProjectUnit.invoke; callers must cast the Any result.
   */
  override fun map(responseReader: ResponseReader): Any =
      GetProProjectByIdQuery.TotalProjectUnit.invoke(responseReader)
}
