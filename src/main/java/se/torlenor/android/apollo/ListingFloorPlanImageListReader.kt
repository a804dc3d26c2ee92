package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

object ListingFloorPlanImageListReader : (ResponseReader.ListItemReader) -> GetActivePropertyQuery.FloorPlanImage1 {
  /**
   * Each list element is read as an object through ListingFloorPlanImageReader.
   */
  override fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject(ListingFloorPlanImageReader)
}
