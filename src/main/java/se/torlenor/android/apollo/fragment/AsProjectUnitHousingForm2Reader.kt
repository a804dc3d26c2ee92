package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds a HousingForm2 from the reader on every call. The companion instance lets callers reuse
 * one adapter.
 */
class AsProjectUnitHousingForm2Reader : (ResponseReader) -> GraphBrokerTipPropertyListing.HousingForm2 {
  override fun invoke(reader: ResponseReader): GraphBrokerTipPropertyListing.HousingForm2 =
      GraphBrokerTipPropertyListing.HousingForm2(reader)

  companion object {
    val instance: (ResponseReader) -> GraphBrokerTipPropertyListing.HousingForm2 = AsProjectUnitHousingForm2Reader()
  }
}
