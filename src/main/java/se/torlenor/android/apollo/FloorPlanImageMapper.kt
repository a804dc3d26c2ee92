package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Delegates to FloorPlanImage.invoke; this class performs no parsing or validation itself.
 */
class FloorPlanImageMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.FloorPlanImage> {
    override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.FloorPlanImage {
        return GetProjectUnitDetailsQuery.FloorPlanImage.invoke(responseReader)
    }
}
