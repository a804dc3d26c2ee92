package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Delegates to the Data companion's invoke and only adapts it to ResponseFieldMapper.
 */
class QueryDataFieldMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.Data> {
  override fun map(responseReader: ResponseReader) = responseReader.let(GetProjectUnitDetailsQuery.Data.Companion::invoke)
}
