/*
 * Reads a GraphBrokerTipPropertyListing.Broker3 from a ResponseReader by delegating to that type,
 * exposed through one shared companion instance typed as a plain function.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

class AsProjectBroker3Reader : (ResponseReader) -> GraphBrokerTipPropertyListing.Broker3 {
  override fun invoke(reader: ResponseReader): GraphBrokerTipPropertyListing.Broker3 =
      GraphBrokerTipPropertyListing.Broker3(reader)

  companion object {
    val instance: (ResponseReader) -> GraphBrokerTipPropertyListing.Broker3 = AsProjectBroker3Reader()
  }
}
