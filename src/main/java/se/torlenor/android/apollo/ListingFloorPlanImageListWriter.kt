package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ListingFloorPlanImageListWriter :
  Function2<List<GetProjectUnitDetailsQuery.FloorPlanImage1>?,
      ResponseWriter.ListItemWriter, Unit> {
  override
      fun invoke(value: List<GetProjectUnitDetailsQuery.FloorPlanImage1>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items; each image goes through its own marshaller, in order.
    value?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
