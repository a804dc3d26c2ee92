package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.SearchUpcomingListingsQuery.GaPageViewCustomDimension

class GaPageViewCustomDimensionMapper : ResponseFieldMapper<GaPageViewCustomDimension> {
  /**
   * Builds GaPageViewCustomDimension from responseReader; despite the nullable return type, map
   * never returns null.
   */
  public override fun map(responseReader: ResponseReader): GaPageViewCustomDimension? =
      GaPageViewCustomDimension(responseReader)
}
