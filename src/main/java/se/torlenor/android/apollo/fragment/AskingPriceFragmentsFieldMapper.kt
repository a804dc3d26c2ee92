/*
 * A ResponseFieldMapper for the Fragments holder of AskingPrice: map forwards the reader to the
 * Fragments companion invoke and returns whatever possibly null value comes back.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AskingPriceFragmentsFieldMapper : ResponseFieldMapper<GraphBrokerTipPropertyListing.AskingPrice.Fragments?> {
  override fun map(responseReader: ResponseReader): GraphBrokerTipPropertyListing.AskingPrice.Fragments? =
      GraphBrokerTipPropertyListing.AskingPrice.Fragments.invoke(responseReader)
}
