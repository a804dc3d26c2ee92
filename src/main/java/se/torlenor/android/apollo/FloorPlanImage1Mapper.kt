package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * FloorPlanImage1 is a separate type from FloorPlanImage; mapping is delegated to its invoke.
 */
class FloorPlanImage1Mapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.FloorPlanImage1> {
    override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.FloorPlanImage1 {
        return GetProjectUnitDetailsQuery.FloorPlanImage1.invoke(responseReader)
    }
}
