package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseWriter
import se.torlenor.android.apollo.GetClassicProjectByIdQuery.FloorPlanImage1

internal object FloorPlanImagesWriter : Function2<List<FloorPlanImage1>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<FloorPlanImage1>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items; each image is written through its own marshaller.
    list?.forEach { it ->
      listItemWriter.writeObject(it.marshaller())
    }
  }
}
