/*
 * Stateless function object that turns a ResponseReader into a ProfileImage3 through that type's
 * companion invoke.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object Broker3ProfileImageReader : Function1<ResponseReader, GraphBrokerTipPropertyListing.ProfileImage3> {
  override fun invoke(reader: ResponseReader): GraphBrokerTipPropertyListing.ProfileImage3 =
      GraphBrokerTipPropertyListing.ProfileImage3.Companion.invoke(reader)
}
