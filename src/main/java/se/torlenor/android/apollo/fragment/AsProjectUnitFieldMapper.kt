/*
 * Wraps AsProjectUnit as a ResponseFieldMapper whose map forwards the reader to the companion
 * invoke and returns whatever possibly null value it gives.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AsProjectUnitFieldMapper : ResponseFieldMapper<GraphBrokerTipPropertyListing.AsProjectUnit?> {
  override fun map(responseReader: ResponseReader): GraphBrokerTipPropertyListing.AsProjectUnit? =
      GraphBrokerTipPropertyListing.AsProjectUnit.invoke(responseReader)
}
