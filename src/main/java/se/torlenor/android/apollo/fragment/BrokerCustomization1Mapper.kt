/*
 * Lets BrokerCustomization1 be used where Apollo expects a ResponseFieldMapper, calling the same
 * companion invoke that BrokerAgency1CustomizationReader calls for that type.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BrokerCustomization1Mapper : ResponseFieldMapper<GraphPropertyListingItemLarge.BrokerCustomization1> {
  override fun map(responseReader: ResponseReader): GraphPropertyListingItemLarge.BrokerCustomization1 =
      GraphPropertyListingItemLarge.BrokerCustomization1.invoke(responseReader)
}
