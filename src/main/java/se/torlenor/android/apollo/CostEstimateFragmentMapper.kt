package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Mapper wrapper for CostEstimate.Fragments; any change to fragment reading goes in its invoke.
 */
class CostEstimateFragmentMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.CostEstimate.Fragments> {
    override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.CostEstimate.Fragments {
        return GetProjectUnitDetailsQuery.CostEstimate.Fragments.invoke(responseReader)
    }
}
