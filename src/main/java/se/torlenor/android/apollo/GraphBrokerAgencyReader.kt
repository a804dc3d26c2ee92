/*
 * Exposes the GraphBrokerAgency fragment parser as a (ResponseReader) -> GraphBrokerAgency
 * function, so it can be passed where a lambda is expected.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphBrokerAgency

@Suppress("RemoveExplicitTypeArguments")
class GraphBrokerAgencyReader: (ResponseReader) -> GraphBrokerAgency {
  override fun invoke(reader: ResponseReader): GraphBrokerAgency = GraphBrokerAgency.invoke(reader)

  companion object {
    // This shared instance works for any number of reads because the class keeps no state.
    val instance: GraphBrokerAgencyReader = GraphBrokerAgencyReader()
  }
}
