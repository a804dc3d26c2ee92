/*
 * Lets BrokerAgency2 be used where Apollo expects a ResponseFieldMapper: map hands the reader to
 * BrokerAgency2's companion invoke and returns its result.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BrokerAgency2Mapper : ResponseFieldMapper<GraphPropertyListingItemLarge.BrokerAgency2> {
  override fun map(responseReader: ResponseReader): GraphPropertyListingItemLarge.BrokerAgency2 =
      GraphPropertyListingItemLarge.BrokerAgency2.invoke(responseReader)
}
