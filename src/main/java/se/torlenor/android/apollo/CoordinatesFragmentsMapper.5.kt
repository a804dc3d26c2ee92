package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Coordinates.Fragments adapter; the nullable return type follows the ResponseFieldMapper type
 * argument.
 */
class CoordinatesFragmentsMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.Coordinates.Fragments?> {
  override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.Coordinates.Fragments? =
      GetProjectUnitDetailsQuery.Coordinates.Fragments.invoke(responseReader)
}
