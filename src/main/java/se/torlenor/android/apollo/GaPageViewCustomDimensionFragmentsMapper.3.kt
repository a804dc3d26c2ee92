package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.SearchUpcomingListingsQuery.GaPageViewCustomDimension

class GaPageViewCustomDimensionFragmentsMapper : ResponseFieldMapper<GaPageViewCustomDimension.Fragments> {
  /**
   * Builds GaPageViewCustomDimension.Fragments from responseReader; despite the nullable return
   * type, the result is never null.
   */
  public override fun map(responseReader: ResponseReader): GaPageViewCustomDimension.Fragments? =
      GaPageViewCustomDimension.Fragments(responseReader)
}
