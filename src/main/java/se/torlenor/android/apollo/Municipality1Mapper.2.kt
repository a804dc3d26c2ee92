package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetClassicProjectByIdQuery.Municipality1

/**
 * Produces Municipality1, a separate type from the Municipality built by MunicipalityMapper.
 */
class Municipality1Mapper : ResponseFieldMapper<Municipality1> {
  override fun map(responseReader: ResponseReader): Municipality1 =
      Municipality1.invoke(responseReader)
}
