package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetClassicProjectByIdQuery.FloorPlanImage1

/**
 * FloorPlanImage1ListReader calls this for every list element; holds no state.
 */
object FloorPlanImage1Reader : (ResponseReader) -> FloorPlanImage1 {
    override fun invoke(reader: ResponseReader): FloorPlanImage1 {
return FloorPlanImage1(reader)
    }
}
