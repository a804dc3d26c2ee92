/*
 * Lets BrokerAgency be used where Apollo expects a ResponseFieldMapper: map hands the reader to
 * BrokerAgency's companion invoke and returns its result.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BrokerAgencyMapper : ResponseFieldMapper<GraphPropertyListingItemLarge.BrokerAgency> {
  override fun map(responseReader: ResponseReader): GraphPropertyListingItemLarge.BrokerAgency =
      GraphPropertyListingItemLarge.BrokerAgency.invoke(responseReader)
}
