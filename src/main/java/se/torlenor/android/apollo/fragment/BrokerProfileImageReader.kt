/*
 * Reads a GraphBrokerTipPropertyListing.ProfileImage from a ResponseReader by delegating to that
 * type, and the companion instance gives callers one shared function value.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

class BrokerProfileImageReader : (ResponseReader) -> GraphBrokerTipPropertyListing.ProfileImage {
  override fun invoke(reader: ResponseReader): GraphBrokerTipPropertyListing.ProfileImage =
      GraphBrokerTipPropertyListing.ProfileImage(reader)

  companion object {
    val instance: (ResponseReader) -> GraphBrokerTipPropertyListing.ProfileImage = BrokerProfileImageReader()
  }
}
