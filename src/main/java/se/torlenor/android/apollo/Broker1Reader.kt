/*
 * Stateless singleton function that turns an Apollo ResponseReader into a GraphBroker by passing
 * the reader to its constructor.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphBroker

object Broker1Reader : Function1<ResponseReader, GraphBroker> {
  override fun invoke(reader: ResponseReader): GraphBroker = GraphBroker(reader)
}
