/*
 * Exposes GraphBrokerAgency.invoke as a singleton function object that builds one
 * GraphBrokerAgency per ResponseReader passed in.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphBrokerAgency

object BrokerAgencyFragmentReader : Function1<ResponseReader, GraphBrokerAgency> {
  override operator fun invoke(reader: ResponseReader): GraphBrokerAgency =
      GraphBrokerAgency.invoke(reader)
}
