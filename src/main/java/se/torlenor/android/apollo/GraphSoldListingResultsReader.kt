/*
 * Wraps GraphSoldListingResults.invoke as a (ResponseReader) -> GraphSoldListingResults function;
 * the conversion itself lives entirely in that invoke.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphSoldListingResults

@Suppress("RemoveExplicitTypeArguments")
class GraphSoldListingResultsReader: (ResponseReader) -> GraphSoldListingResults {
  override fun invoke(reader: ResponseReader): GraphSoldListingResults =
      GraphSoldListingResults.invoke(reader)

  companion object {
    // One instance is enough: the class keeps no state between calls, so callers can reuse it
    // instead of allocating new ones.
    val instance: GraphSoldListingResultsReader = GraphSoldListingResultsReader()
  }
}
