/*
 * Adapts Broker1 to ResponseFieldMapper: map calls the companion invoke with the reader and
 * returns its nullable result unchanged.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Broker1FieldMapper : ResponseFieldMapper<GraphBrokerTipPropertyListing.Broker1?> {
  override fun map(responseReader: ResponseReader): GraphBrokerTipPropertyListing.Broker1? =
      GraphBrokerTipPropertyListing.Broker1.invoke(responseReader)
}
