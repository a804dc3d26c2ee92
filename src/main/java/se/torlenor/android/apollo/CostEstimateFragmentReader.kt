/*
 * Turns GraphCostEstimate.invoke into a reusable function object that hands the given
 * ResponseReader to it and returns the result.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphCostEstimate

object CostEstimateFragmentReader: (ResponseReader) -> GraphCostEstimate {
    override fun invoke(reader: ResponseReader): GraphCostEstimate {
        return GraphCostEstimate.invoke(reader)
    }
}
