package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Wraps FloorPlanImage1.Fragments.invoke; its result type differs from FloorPlanImage.Fragments
 * despite the identical wrapper.
 */
class FloorPlanImage1FragmentMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.FloorPlanImage1.Fragments> {
    override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.FloorPlanImage1.Fragments {
        return GetProjectUnitDetailsQuery.FloorPlanImage1.Fragments.invoke(responseReader)
    }
}
