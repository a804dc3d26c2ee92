/*
 * Singleton function object that hands each ResponseReader straight to GraphBroker.invoke and
 * returns its result.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphBroker

object BrokerFragmentReader : Function1<ResponseReader, GraphBroker> {
  override operator fun invoke(reader: ResponseReader): GraphBroker =
      GraphBroker.invoke(reader)
}
