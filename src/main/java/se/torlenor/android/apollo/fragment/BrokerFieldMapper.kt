/*
 * Adapts Broker to ResponseFieldMapper by passing the reader to the companion invoke and returning
 * its possibly null result directly.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BrokerFieldMapper : ResponseFieldMapper<GraphBrokerTipPropertyListing.Broker?> {
  override fun map(responseReader: ResponseReader): GraphBrokerTipPropertyListing.Broker? =
      GraphBrokerTipPropertyListing.Broker.invoke(responseReader)
}
