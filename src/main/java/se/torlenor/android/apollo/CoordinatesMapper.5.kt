package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Coordinates mapper; delegates fully to Coordinates.invoke with the reader it is given.
 */
class CoordinatesMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.Coordinates?> {
  override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.Coordinates? = GetProjectUnitDetailsQuery.Coordinates.invoke(responseReader)
}
