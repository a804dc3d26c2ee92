/*
 * Stateless singleton that converts a ResponseReader into a GraphBroker by forwarding the reader
 * directly to GraphBroker.invoke.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphBroker

object BrokerFragmentMapper : (ResponseReader) -> GraphBroker {
  override fun invoke(reader: ResponseReader): GraphBroker = GraphBroker.invoke(reader)
}
