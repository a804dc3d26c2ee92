/*
 * Adapts the HousingForm3.Fragments companion parser to Apollo's ResponseFieldMapper interface, so
 * a mapper instance can read that nested Fragments object.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class HousingForm3FragmentsFieldMapper : ResponseFieldMapper<GraphBrokerTipPropertyListing.HousingForm3.Fragments> {
  override fun map(responseReader: ResponseReader): GraphBrokerTipPropertyListing.HousingForm3.Fragments =
      GraphBrokerTipPropertyListing.HousingForm3.Fragments.Companion.invoke(responseReader)
}
