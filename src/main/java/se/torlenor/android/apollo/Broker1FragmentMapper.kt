/*
 * Singleton function object that builds a GraphBroker by handing the ResponseReader straight to
 * GraphBroker.invoke, holding no state.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphBroker

object Broker1FragmentMapper : (ResponseReader) -> GraphBroker {
  override fun invoke(reader: ResponseReader): GraphBroker = GraphBroker.invoke(reader)
}
