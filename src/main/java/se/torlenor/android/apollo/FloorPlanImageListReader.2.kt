package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetClassicProjectByIdQuery.FloorPlanImage

internal object FloorPlanImageListReader : Function1<ResponseReader.ListItemReader, FloorPlanImage> {
  /**
   * Each list item is an object; readObject supplies its nested reader, shadowing this one.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): FloorPlanImage =
      reader.readObject<FloorPlanImage> { reader ->
    FloorPlanImageReader.invoke(reader)
  }
}
