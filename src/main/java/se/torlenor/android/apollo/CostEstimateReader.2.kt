package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Stateless singleton, so one shared instance can serve every CostEstimate read.
 */
object CostEstimateReader : (ResponseReader) -> GetProjectUnitDetailsQuery.CostEstimate {
    override fun invoke(reader: ResponseReader) =
        GetProjectUnitDetailsQuery.CostEstimate(reader)
}
