/*
 * Turns a ResponseReader into a GraphBrokerTipPropertyListing.Municipality2 by delegating to that
 * type, and offers one shared companion instance wherever a reader function is expected.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

class AsProjectUnitMunicipality2Reader : (ResponseReader) -> GraphBrokerTipPropertyListing.Municipality2 {
  override fun invoke(reader: ResponseReader): GraphBrokerTipPropertyListing.Municipality2 =
      GraphBrokerTipPropertyListing.Municipality2(reader)

  companion object {
    val instance: (ResponseReader) -> GraphBrokerTipPropertyListing.Municipality2 = AsProjectUnitMunicipality2Reader()
  }
}
