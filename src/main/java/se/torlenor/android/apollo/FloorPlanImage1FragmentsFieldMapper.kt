package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FloorPlanImage1FragmentsFieldMapper :
    ResponseFieldMapper<GetClassicProjectByIdQuery.FloorPlanImage1.Fragments> {
  /**
   * Adapts FloorPlanImage1.Fragments.invoke to ResponseFieldMapper without adding any checks of
   * its own.
   */
  override fun map(responseReader: ResponseReader):
      GetClassicProjectByIdQuery.FloorPlanImage1.Fragments =
      GetClassicProjectByIdQuery.FloorPlanImage1.Fragments.invoke(responseReader)
}
