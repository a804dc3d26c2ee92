package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Wraps HousingForm's companion invoke as a ResponseFieldMapper. It holds no state, so instances
 * are reusable.
 */
class HousingFormFieldMapper : ResponseFieldMapper<GraphBrokerTipPropertyListing.HousingForm> {
  override fun map(responseReader: ResponseReader): GraphBrokerTipPropertyListing.HousingForm =
      GraphBrokerTipPropertyListing.HousingForm.Companion.invoke(responseReader)
}
