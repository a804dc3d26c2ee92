package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds Coordinates.Fragments from the given reader without reading anything itself.
 */
class CoordinatesFragmentsMapper : ResponseFieldMapper<GetDeactivatedPropertyQuery.Coordinates.Fragments> {
  override fun map(responseReader: ResponseReader): GetDeactivatedPropertyQuery.Coordinates.Fragments =
      GetDeactivatedPropertyQuery.Coordinates.Fragments(responseReader)
}
