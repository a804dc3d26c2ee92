/*
 * Adapts AsActivePropertyListing to the ResponseFieldMapper interface: map forwards the reader to
 * the companion invoke and returns its possibly null result unchanged.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AsActivePropertyListingFieldMapper : ResponseFieldMapper<GraphBrokerTipPropertyListing.AsActivePropertyListing?> {
  override fun map(responseReader: ResponseReader): GraphBrokerTipPropertyListing.AsActivePropertyListing? =
      GraphBrokerTipPropertyListing.AsActivePropertyListing.invoke(responseReader)
}
