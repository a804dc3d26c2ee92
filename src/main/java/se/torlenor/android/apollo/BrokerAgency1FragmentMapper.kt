/*
 * Stateless singleton usable wherever a (ResponseReader) -> GraphBrokerAgency function is
 * expected; it simply forwards the reader to GraphBrokerAgency.invoke.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphBrokerAgency

object BrokerAgency1FragmentMapper : (ResponseReader) -> GraphBrokerAgency {
  override fun invoke(reader: ResponseReader): GraphBrokerAgency = GraphBrokerAgency.invoke(reader)
}
