/*
 * Stateless function object that turns a ResponseReader into a GraphBroker through
 * GraphBroker.invoke.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphBroker

object BrokerFragmentReader : Function1<ResponseReader, GraphBroker> {
  override fun invoke(reader: ResponseReader): GraphBroker = GraphBroker.invoke(reader)
}
