/*
 * Lets the Broker companion parser be passed as a plain (ResponseReader) -> Broker function, with
 * no added state or checks.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object BrokerReader : Function1<ResponseReader, GraphBrokerTipPropertyListing.Broker> {
  override fun invoke(reader: ResponseReader): GraphBrokerTipPropertyListing.Broker =
      GraphBrokerTipPropertyListing.Broker.Companion.invoke(reader)
}
