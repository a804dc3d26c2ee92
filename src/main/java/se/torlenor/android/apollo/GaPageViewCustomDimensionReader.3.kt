package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.SearchUpcomingListingsQuery.GaPageViewCustomDimension

internal object GaPageViewCustomDimensionReader : Function1<ResponseReader, GaPageViewCustomDimension> {
  /**
   * Function form of GaPageViewCustomDimensionMapper; GaPageViewCustomDimensionListReader calls it
   * for each element.
   */
  public override fun invoke(reader: ResponseReader): GaPageViewCustomDimension =
      GaPageViewCustomDimension(reader)
}
