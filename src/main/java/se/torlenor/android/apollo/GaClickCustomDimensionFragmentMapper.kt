package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Fragment mapper for GaClickCustomDimension; all reading rules sit in
 * GaClickCustomDimension.Fragments.invoke.
 */
class GaClickCustomDimensionFragmentMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.GaClickCustomDimension.Fragments> {
    override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.GaClickCustomDimension.Fragments {
        return GetProjectUnitDetailsQuery.GaClickCustomDimension.Fragments.invoke(responseReader)
    }
}
