/*
 * Lets BrokerAgency1 be used where Apollo expects a ResponseFieldMapper: map hands the reader to
 * BrokerAgency1's companion invoke and returns its result.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BrokerAgency1Mapper : ResponseFieldMapper<GraphPropertyListingItemLarge.BrokerAgency1> {
  override fun map(responseReader: ResponseReader): GraphPropertyListingItemLarge.BrokerAgency1 =
      GraphPropertyListingItemLarge.BrokerAgency1.invoke(responseReader)
}
