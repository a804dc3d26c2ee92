package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Coordinates1 gets its own mapper because its type differs from Coordinates.
 */
class Coordinates1Mapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.Coordinates1?> {
  override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.Coordinates1? = GetProjectUnitDetailsQuery.Coordinates1.invoke(responseReader)
}
