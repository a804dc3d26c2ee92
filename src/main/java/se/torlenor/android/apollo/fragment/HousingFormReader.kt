package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Stateless singleton usable as a plain function; HousingForm's companion invoke does all the
 * parsing.
 */
object HousingFormReader : Function1<ResponseReader, GraphBrokerTipPropertyListing.HousingForm> {
  override fun invoke(reader: ResponseReader): GraphBrokerTipPropertyListing.HousingForm =
      GraphBrokerTipPropertyListing.HousingForm.Companion.invoke(reader)
}
