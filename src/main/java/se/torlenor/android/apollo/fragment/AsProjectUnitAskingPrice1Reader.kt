/*
 * A function value that reads a GraphBrokerTipPropertyListing.AskingPrice1 from a ResponseReader
 * by delegating to that type, with one shared copy kept in the companion instance.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

class AsProjectUnitAskingPrice1Reader : (ResponseReader) -> GraphBrokerTipPropertyListing.AskingPrice1 {
  override fun invoke(reader: ResponseReader): GraphBrokerTipPropertyListing.AskingPrice1 =
      GraphBrokerTipPropertyListing.AskingPrice1(reader)

  companion object {
    val instance: (ResponseReader) -> GraphBrokerTipPropertyListing.AskingPrice1 = AsProjectUnitAskingPrice1Reader()
  }
}
