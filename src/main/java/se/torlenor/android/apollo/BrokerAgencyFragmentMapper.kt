/*
 * Singleton function object that reads a GraphBrokerAgency by passing the ResponseReader unchanged
 * to GraphBrokerAgency.invoke, adding no logic of its own.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphBrokerAgency

object BrokerAgencyFragmentMapper : (ResponseReader) -> GraphBrokerAgency {
  override fun invoke(reader: ResponseReader): GraphBrokerAgency = GraphBrokerAgency.invoke(reader)
}
