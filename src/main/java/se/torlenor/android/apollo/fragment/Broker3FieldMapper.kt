/*
 * Exposes Broker3's companion parser through Apollo's ResponseFieldMapper interface; each map call
 * forwards the reader and returns the result unchanged.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Broker3FieldMapper : ResponseFieldMapper<GraphBrokerTipPropertyListing.Broker3> {
  override fun map(responseReader: ResponseReader): GraphBrokerTipPropertyListing.Broker3 =
      GraphBrokerTipPropertyListing.Broker3.Companion.invoke(responseReader)
}
