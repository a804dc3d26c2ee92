package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Parsing, field order and null handling all belong to CostEstimate.invoke; this only delegates.
 */
class CostEstimateMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.CostEstimate> {
    override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.CostEstimate {
        return GetProjectUnitDetailsQuery.CostEstimate.invoke(responseReader)
    }
}
