/*
 * Reads a GraphBrokerTipPropertyListing.Broker2 by passing the ResponseReader through to it, with
 * a single companion instance typed as a plain reader function.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

class AsProjectUnitBroker2Reader : (ResponseReader) -> GraphBrokerTipPropertyListing.Broker2 {
  override fun invoke(reader: ResponseReader): GraphBrokerTipPropertyListing.Broker2 =
      GraphBrokerTipPropertyListing.Broker2(reader)

  companion object {
    val instance: (ResponseReader) -> GraphBrokerTipPropertyListing.Broker2 = AsProjectUnitBroker2Reader()
  }
}
