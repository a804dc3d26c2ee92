/*
 * Builds a GraphBrokerTipPropertyListing.Municipality3 from a ResponseReader, and its companion
 * instance saves callers from creating a new reader function each time.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

class AsProjectMunicipality3Reader : (ResponseReader) -> GraphBrokerTipPropertyListing.Municipality3 {
  override fun invoke(reader: ResponseReader): GraphBrokerTipPropertyListing.Municipality3 =
      GraphBrokerTipPropertyListing.Municipality3(reader)

  companion object {
    val instance: (ResponseReader) -> GraphBrokerTipPropertyListing.Municipality3 = AsProjectMunicipality3Reader()
  }
}
