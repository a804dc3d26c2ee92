/*
 * Builds a GraphBrokerTipPropertyListing.HousingForm1 from a ResponseReader as a function value,
 * and the companion holds one shared instance so callers need not create their own.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

class AsActivePropertyListingHousingForm1Reader : (ResponseReader) -> GraphBrokerTipPropertyListing.HousingForm1 {
  override fun invoke(reader: ResponseReader): GraphBrokerTipPropertyListing.HousingForm1 =
      GraphBrokerTipPropertyListing.HousingForm1(reader)

  companion object {
    val instance: (ResponseReader) -> GraphBrokerTipPropertyListing.HousingForm1 = AsActivePropertyListingHousingForm1Reader()
  }
}
