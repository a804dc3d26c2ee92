package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetClassicProjectByIdQuery.FloorPlanImage1

/**
 * Bridges list items to FloorPlanImage1Reader, so element parsing is written only once.
 */
object FloorPlanImage1ListReader : (ResponseReader.ListItemReader) -> FloorPlanImage1 {
    override fun invoke(reader: ResponseReader.ListItemReader): FloorPlanImage1 {
        // Each list item is an object read with the single-item reader.
return reader.readObject(FloorPlanImage1Reader)
    }
}
