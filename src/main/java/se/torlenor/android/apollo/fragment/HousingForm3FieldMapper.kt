/*
 * ResponseFieldMapper for HousingForm3 whose map forwards the reader to HousingForm3's companion
 * invoke, keeping no state between calls.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class HousingForm3FieldMapper : ResponseFieldMapper<GraphBrokerTipPropertyListing.HousingForm3> {
  override fun map(responseReader: ResponseReader): GraphBrokerTipPropertyListing.HousingForm3 =
      GraphBrokerTipPropertyListing.HousingForm3.Companion.invoke(responseReader)
}
