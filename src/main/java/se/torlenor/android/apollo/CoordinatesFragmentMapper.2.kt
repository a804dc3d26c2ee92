package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Stateless adapter to Apollo's ResponseFieldMapper; all reading happens in
 * Coordinates1.Fragments.invoke.
 */
class CoordinatesFragmentMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.Coordinates1.Fragments> {
    override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.Coordinates1.Fragments {
        return GetProjectUnitDetailsQuery.Coordinates1.Fragments.invoke(responseReader)
    }
}
