package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one FloorPlanImage1, and ListingFloorPlanImageListReader applies it to each list element.
 */
object ListingFloorPlanImageReader : (ResponseReader) -> GetActivePropertyQuery.FloorPlanImage1 {
  override fun invoke(reader: ResponseReader) = GetActivePropertyQuery.FloorPlanImage1(reader)
}
