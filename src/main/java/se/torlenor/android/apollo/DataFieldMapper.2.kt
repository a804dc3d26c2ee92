package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A field mapper for reading objects.
 */
class DataFieldMapper : ResponseFieldMapper<Any> {
  /**
   * Reads the query's Data through Data.invoke; callers must cast the Any result.
   */
  override fun map(responseReader: ResponseReader): Any =
      GetProProjectByIdQuery.Data.invoke(responseReader)
}
