package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Stateless singleton usable as a plain function; Municipality's companion invoke does all the
 * parsing.
 */
object MunicipalityReader : Function1<ResponseReader, GraphBrokerTipPropertyListing.Municipality> {
  override fun invoke(reader: ResponseReader): GraphBrokerTipPropertyListing.Municipality =
      GraphBrokerTipPropertyListing.Municipality.Companion.invoke(reader)
}
