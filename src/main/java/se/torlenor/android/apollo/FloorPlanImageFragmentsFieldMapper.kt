package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FloorPlanImageFragmentsFieldMapper :
    ResponseFieldMapper<GetClassicProjectByIdQuery.FloorPlanImage.Fragments> {
  /**
   * Holds no fields, so one instance can be shared across any number of map calls.
   */
  override fun map(responseReader: ResponseReader):
      GetClassicProjectByIdQuery.FloorPlanImage.Fragments =
      GetClassicProjectByIdQuery.FloorPlanImage.Fragments.invoke(responseReader)
}
