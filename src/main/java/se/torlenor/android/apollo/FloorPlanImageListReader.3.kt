package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

object FloorPlanImageListReader : (ResponseReader.ListItemReader) -> GetProjectUnitDetailsQuery.FloorPlanImage {
    /**
     * Each list element is read as an object through FloorPlanImageReader, keeping list and single
     * entries consistent.
     */
    override fun invoke(reader: ResponseReader.ListItemReader) =
        reader.readObject(FloorPlanImageReader)
}
