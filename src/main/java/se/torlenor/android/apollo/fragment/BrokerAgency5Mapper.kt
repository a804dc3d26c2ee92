/*
 * Lets BrokerAgency5 be used where Apollo expects a ResponseFieldMapper: map hands the reader to
 * BrokerAgency5's companion invoke and returns its result.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BrokerAgency5Mapper : ResponseFieldMapper<GraphPropertyListingItemLarge.BrokerAgency5> {
  override fun map(responseReader: ResponseReader): GraphPropertyListingItemLarge.BrokerAgency5 =
      GraphPropertyListingItemLarge.BrokerAgency5.invoke(responseReader)
}
