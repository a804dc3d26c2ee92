/*
 * Lets Apollo parse a BrokerCustomization through the ResponseFieldMapper interface; map does no
 * reading itself and just hands the reader to the constructor.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BrokerCustomizationFieldMapper : ResponseFieldMapper<GraphSoldPropertyListing.BrokerCustomization> {
  override fun map(responseReader: ResponseReader): GraphSoldPropertyListing.BrokerCustomization =
      GraphSoldPropertyListing.BrokerCustomization(responseReader)
}
