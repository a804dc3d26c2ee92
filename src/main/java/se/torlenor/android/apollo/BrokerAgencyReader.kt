/*
 * Adapts the GraphBrokerAgency constructor into a stateless singleton function that builds the
 * fragment from an Apollo ResponseReader.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphBrokerAgency

object BrokerAgencyReader : Function1<ResponseReader, GraphBrokerAgency> {
  override fun invoke(reader: ResponseReader): GraphBrokerAgency = GraphBrokerAgency(reader)
}
