/*
 * Singleton Function1 that parses a GraphBroker fragment from a ResponseReader by delegating to
 * GraphBroker.invoke.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphBroker

object Broker1FragmentReader : Function1<ResponseReader, GraphBroker> {
  override fun invoke(reader: ResponseReader): GraphBroker = GraphBroker.invoke(reader)
}
