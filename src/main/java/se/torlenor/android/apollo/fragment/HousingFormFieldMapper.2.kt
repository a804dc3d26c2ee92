package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * HousingForm mapper; what gets read and in what order is up to the constructor.
 */
class HousingFormFieldMapper : ResponseFieldMapper<GraphSoldPropertyListing.HousingForm> {
  override fun map(responseReader: ResponseReader): GraphSoldPropertyListing.HousingForm =
      GraphSoldPropertyListing.HousingForm(responseReader)
}
