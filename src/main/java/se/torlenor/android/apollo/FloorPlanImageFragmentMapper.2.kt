package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Mapper for FloorPlanImage.Fragments; fragment parsing is defined only in that type's invoke.
 */
class FloorPlanImageFragmentMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.FloorPlanImage.Fragments> {
    override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.FloorPlanImage.Fragments {
        return GetProjectUnitDetailsQuery.FloorPlanImage.Fragments.invoke(responseReader)
    }
}
