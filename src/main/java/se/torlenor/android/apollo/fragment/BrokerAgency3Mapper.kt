/*
 * Lets BrokerAgency3 be used where Apollo expects a ResponseFieldMapper: map hands the reader to
 * BrokerAgency3's companion invoke and returns its result.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BrokerAgency3Mapper : ResponseFieldMapper<GraphPropertyListingItemLarge.BrokerAgency3> {
  override fun map(responseReader: ResponseReader): GraphPropertyListingItemLarge.BrokerAgency3 =
      GraphPropertyListingItemLarge.BrokerAgency3.invoke(responseReader)
}
