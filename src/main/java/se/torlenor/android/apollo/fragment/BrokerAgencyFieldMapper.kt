/*
 * Adapts the BrokerAgency constructor to Apollo's ResponseFieldMapper interface, passing the
 * response reader straight through and returning the built object.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BrokerAgencyFieldMapper : ResponseFieldMapper<GraphSoldPropertyListing.BrokerAgency> {
  override fun map(responseReader: ResponseReader): GraphSoldPropertyListing.BrokerAgency =
      GraphSoldPropertyListing.BrokerAgency(responseReader)
}
