package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one list element as a nested object and builds a FloorPlanImage from it through
 * FloorPlanImageReader.
 */
internal object FloorPlanImageListReader : (ResponseReader.ListItemReader) -> GetActivePropertyQuery.FloorPlanImage {
  override fun invoke(reader: ResponseReader.ListItemReader):
      GetActivePropertyQuery.FloorPlanImage = reader.readObject<GetActivePropertyQuery.FloorPlanImage>
      {
    FloorPlanImageReader(it)
  }
}
