package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Stateless singleton for the project case; AsProject's companion invoke does all the parsing.
 */
object AsProjectReader : Function1<ResponseReader, GraphBrokerTipPropertyListing.AsProject> {
  override fun invoke(reader: ResponseReader): GraphBrokerTipPropertyListing.AsProject =
      GraphBrokerTipPropertyListing.AsProject.Companion.invoke(reader)
}
