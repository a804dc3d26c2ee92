package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataFieldMapper : ResponseFieldMapper<GetClassicProjectByIdQuery.Data> {
  /**
   * Entry point for the query result; parsing itself is done in Data.invoke.
   */
  override fun map(responseReader: ResponseReader): GetClassicProjectByIdQuery.Data =
      GetClassicProjectByIdQuery.Data.invoke(responseReader)
}
