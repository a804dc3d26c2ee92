package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CoordinatesFragmentsFieldMapper :
    ResponseFieldMapper<GetClassicProjectByIdQuery.Coordinates.Fragments> {
  /**
   * Adapts Coordinates.Fragments.invoke to ResponseFieldMapper without adding any state or checks
   * of its own.
   */
  override fun map(responseReader: ResponseReader):
      GetClassicProjectByIdQuery.Coordinates.Fragments =
      GetClassicProjectByIdQuery.Coordinates.Fragments.invoke(responseReader)
}
