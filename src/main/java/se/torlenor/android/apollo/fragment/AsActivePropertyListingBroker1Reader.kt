/*
 * Reads a GraphBrokerTipPropertyListing.Broker1 by handing the ResponseReader to it, and the
 * companion instance is one shared function value for callers to reuse.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

class AsActivePropertyListingBroker1Reader : (ResponseReader) -> GraphBrokerTipPropertyListing.Broker1 {
  override fun invoke(reader: ResponseReader): GraphBrokerTipPropertyListing.Broker1 =
      GraphBrokerTipPropertyListing.Broker1(reader)

  companion object {
    val instance: (ResponseReader) -> GraphBrokerTipPropertyListing.Broker1 = AsActivePropertyListingBroker1Reader()
  }
}
