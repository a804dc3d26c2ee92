package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FloorPlanImageFieldMapper : ResponseFieldMapper<GetClassicProjectByIdQuery.FloorPlanImage> {
  /**
   * Passes responseReader unchanged to FloorPlanImage.invoke, which does all reading of the
   * fields.
   */
  override fun map(responseReader: ResponseReader): GetClassicProjectByIdQuery.FloorPlanImage =
      GetClassicProjectByIdQuery.FloorPlanImage.invoke(responseReader)
}
