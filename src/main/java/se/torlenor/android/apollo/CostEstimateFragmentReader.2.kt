/*
 * Wraps GraphCostEstimate.invoke as a Function1 from ResponseReader to the parsed fragment.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphCostEstimate

class CostEstimateFragmentReader : Function1<ResponseReader, GraphCostEstimate> {
  override fun invoke(reader: ResponseReader): GraphCostEstimate = GraphCostEstimate.invoke(reader)

  companion object {
    // Holds no state, so this single eagerly built object can serve every caller.
    val instance: CostEstimateFragmentReader = CostEstimateFragmentReader()
  }
}
