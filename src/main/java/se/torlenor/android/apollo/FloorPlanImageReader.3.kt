package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * FloorPlanImageListReader reuses this object, so changes here affect list entries too.
 */
object FloorPlanImageReader : (ResponseReader) -> GetProjectUnitDetailsQuery.FloorPlanImage {
    override fun invoke(reader: ResponseReader) =
        GetProjectUnitDetailsQuery.FloorPlanImage(reader)
}
