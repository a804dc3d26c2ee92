/*
 * Singleton Function1 that builds a GraphBrokerAgency from an Apollo ResponseReader, delegating
 * all field reading to GraphBrokerAgency.invoke.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphBrokerAgency

object BrokerAgencyFragmentReader : Function1<ResponseReader, GraphBrokerAgency> {
  override fun invoke(reader: ResponseReader): GraphBrokerAgency = GraphBrokerAgency.invoke(reader)
}
