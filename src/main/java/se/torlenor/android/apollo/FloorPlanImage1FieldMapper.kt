package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FloorPlanImage1FieldMapper : ResponseFieldMapper<GetClassicProjectByIdQuery.FloorPlanImage1> {
  /**
   * Keeps no state; parsing of FloorPlanImage1 is done entirely by FloorPlanImage1.invoke.
   */
  override fun map(responseReader: ResponseReader): GetClassicProjectByIdQuery.FloorPlanImage1 =
      GetClassicProjectByIdQuery.FloorPlanImage1.invoke(responseReader)
}
