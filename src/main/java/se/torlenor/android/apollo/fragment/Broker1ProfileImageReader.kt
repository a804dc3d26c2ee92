/*
 * Function object that reads a ProfileImage1 from a ResponseReader by forwarding to that type's
 * companion invoke, holding no state.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object Broker1ProfileImageReader : Function1<ResponseReader, GraphBrokerTipPropertyListing.ProfileImage1> {
  override fun invoke(reader: ResponseReader): GraphBrokerTipPropertyListing.ProfileImage1 =
      GraphBrokerTipPropertyListing.ProfileImage1.Companion.invoke(reader)
}
