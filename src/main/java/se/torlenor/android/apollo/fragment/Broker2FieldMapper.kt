/*
 * Wraps the Broker2 companion parser in Apollo's ResponseFieldMapper interface, so code expecting
 * a mapper rather than a function can read a Broker2.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Broker2FieldMapper : ResponseFieldMapper<GraphBrokerTipPropertyListing.Broker2> {
  override fun map(responseReader: ResponseReader): GraphBrokerTipPropertyListing.Broker2 =
      GraphBrokerTipPropertyListing.Broker2.Companion.invoke(responseReader)
}
