package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts Coordinates.Fragments.invoke to ResponseFieldMapper; it keeps no state, so any instance
 * can be reused.
 */
class CoordinatesFragmentsMapper : ResponseFieldMapper<GetDeactivatedBeforeOpenhousePropertyQuery.Coordinates.Fragments> {
  override fun map(responseReader: ResponseReader): GetDeactivatedBeforeOpenhousePropertyQuery.Coordinates.Fragments? =
      GetDeactivatedBeforeOpenhousePropertyQuery.Coordinates.Fragments.invoke(responseReader)
}
