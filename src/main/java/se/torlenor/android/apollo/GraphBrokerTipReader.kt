/*
 * Singleton Function1 that builds a GraphBrokerTip by passing the reader straight to
 * GraphBrokerTip's invoke, adding no logic.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphBrokerTip

object GraphBrokerTipReader : Function1<ResponseReader, GraphBrokerTip> {
  override operator fun invoke(reader: ResponseReader): GraphBrokerTip = GraphBrokerTip.invoke(reader)
}
