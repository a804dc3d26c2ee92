/*
 * Stateless function object that turns an Apollo ResponseReader into a GraphBrokerAgency, passing
 * the reader unchanged to GraphBrokerAgency.invoke.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphBrokerAgency

object BrokerAgency1FragmentReader : Function1<ResponseReader, GraphBrokerAgency> {
  override fun invoke(reader: ResponseReader): GraphBrokerAgency = GraphBrokerAgency.invoke(reader)
}
