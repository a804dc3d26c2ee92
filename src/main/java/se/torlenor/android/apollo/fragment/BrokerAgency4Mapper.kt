/*
 * Lets BrokerAgency4 be used where Apollo expects a ResponseFieldMapper: map hands the reader to
 * BrokerAgency4's companion invoke and returns its result.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BrokerAgency4Mapper : ResponseFieldMapper<GraphPropertyListingItemLarge.BrokerAgency4> {
  override fun map(responseReader: ResponseReader): GraphPropertyListingItemLarge.BrokerAgency4 =
      GraphPropertyListingItemLarge.BrokerAgency4.invoke(responseReader)
}
