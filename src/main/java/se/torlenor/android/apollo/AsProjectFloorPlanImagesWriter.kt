package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

/** Writes each floor plan image of the list, if any. */
object AsProjectFloorPlanImagesWriter : Function2<List<GetClassicProjectByIdQuery.FloorPlanImage>?, ListItemWriter, Unit> {
  override fun invoke(list: List<GetClassicProjectByIdQuery.FloorPlanImage>?, listItemWriter: ListItemWriter) {
    // A null list writes nothing; items are non-null, so marshaller() is called directly.
    list?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
  }
}
