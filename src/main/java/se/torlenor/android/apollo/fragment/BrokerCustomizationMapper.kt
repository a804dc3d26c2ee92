/*
 * Lets BrokerCustomization be used where Apollo expects a ResponseFieldMapper, calling the same
 * companion invoke that BrokerAgencyCustomizationReader calls for that type.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BrokerCustomizationMapper : ResponseFieldMapper<GraphPropertyListingItemLarge.BrokerCustomization> {
  override fun map(responseReader: ResponseReader): GraphPropertyListingItemLarge.BrokerCustomization =
      GraphPropertyListingItemLarge.BrokerCustomization.invoke(responseReader)
}
