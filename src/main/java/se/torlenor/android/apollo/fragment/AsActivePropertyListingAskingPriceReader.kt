/*
 * Builds a GraphBrokerTipPropertyListing.AskingPrice from a ResponseReader by passing the reader
 * directly to it, so it can be used anywhere a plain reader function is expected.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

class AsActivePropertyListingAskingPriceReader : (ResponseReader) -> GraphBrokerTipPropertyListing.AskingPrice {
  override fun invoke(reader: ResponseReader): GraphBrokerTipPropertyListing.AskingPrice =
      GraphBrokerTipPropertyListing.AskingPrice(reader)

  companion object {
    val instance: (ResponseReader) -> GraphBrokerTipPropertyListing.AskingPrice = AsActivePropertyListingAskingPriceReader()
  }
}
