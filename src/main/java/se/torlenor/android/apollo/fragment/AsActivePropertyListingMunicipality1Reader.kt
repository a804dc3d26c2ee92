/*
 * Turns a ResponseReader into a GraphBrokerTipPropertyListing.Municipality1 by passing the reader
 * on unchanged, and the companion keeps a single shared instance for reuse.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

class AsActivePropertyListingMunicipality1Reader : (ResponseReader) -> GraphBrokerTipPropertyListing.Municipality1 {
  override fun invoke(reader: ResponseReader): GraphBrokerTipPropertyListing.Municipality1 =
      GraphBrokerTipPropertyListing.Municipality1(reader)

  companion object {
    val instance: (ResponseReader) -> GraphBrokerTipPropertyListing.Municipality1 = AsActivePropertyListingMunicipality1Reader()
  }
}
