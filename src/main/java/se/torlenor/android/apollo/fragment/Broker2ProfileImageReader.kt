/*
 * Singleton function value that parses a ProfileImage2 from a ResponseReader, adding nothing
 * beyond the call to its companion invoke.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object Broker2ProfileImageReader : Function1<ResponseReader, GraphBrokerTipPropertyListing.ProfileImage2> {
  override fun invoke(reader: ResponseReader): GraphBrokerTipPropertyListing.ProfileImage2 =
      GraphBrokerTipPropertyListing.ProfileImage2.Companion.invoke(reader)
}
