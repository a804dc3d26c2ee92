package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Stateless singleton for the project-unit case; parsing lives in AsProjectUnit's companion
 * invoke.
 */
object AsProjectUnitReader : Function1<ResponseReader, GraphBrokerTipPropertyListing.AsProjectUnit> {
  override fun invoke(reader: ResponseReader): GraphBrokerTipPropertyListing.AsProjectUnit =
      GraphBrokerTipPropertyListing.AsProjectUnit.Companion.invoke(reader)
}
