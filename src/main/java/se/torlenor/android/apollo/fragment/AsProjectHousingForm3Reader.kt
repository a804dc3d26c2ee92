/*
 * Turns a ResponseReader into a GraphBrokerTipPropertyListing.HousingForm3 by handing the reader
 * to that type, and the companion instance is the shared function value to pass around.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

class AsProjectHousingForm3Reader : (ResponseReader) -> GraphBrokerTipPropertyListing.HousingForm3 {
  override fun invoke(reader: ResponseReader): GraphBrokerTipPropertyListing.HousingForm3 =
      GraphBrokerTipPropertyListing.HousingForm3(reader)

  companion object {
    val instance: (ResponseReader) -> GraphBrokerTipPropertyListing.HousingForm3 = AsProjectHousingForm3Reader()
  }
}
