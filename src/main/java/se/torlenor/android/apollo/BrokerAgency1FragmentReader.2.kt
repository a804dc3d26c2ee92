/*
 * Wraps GraphBrokerAgency.invoke as a function value, so a ResponseReader can be mapped to a
 * GraphBrokerAgency.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphBrokerAgency

object BrokerAgency1FragmentReader : Function1<ResponseReader, GraphBrokerAgency> {
  override operator fun invoke(reader: ResponseReader): GraphBrokerAgency =
      GraphBrokerAgency.invoke(reader)
}
