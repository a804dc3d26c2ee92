package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Stateless singleton for the active-listing case; parsing lives entirely in
 * AsActivePropertyListing's companion invoke.
 */
object AsActivePropertyListingReader : Function1<ResponseReader, GraphBrokerTipPropertyListing.AsActivePropertyListing> {
  override fun invoke(reader: ResponseReader): GraphBrokerTipPropertyListing.AsActivePropertyListing =
      GraphBrokerTipPropertyListing.AsActivePropertyListing.Companion.invoke(reader)
}
