/*
 * Wraps GraphBroker.invoke as a function value, turning each ResponseReader it receives into a
 * GraphBroker.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphBroker

object Broker1FragmentReader : Function1<ResponseReader, GraphBroker> {
  override operator fun invoke(reader: ResponseReader): GraphBroker =
      GraphBroker.invoke(reader)
}
