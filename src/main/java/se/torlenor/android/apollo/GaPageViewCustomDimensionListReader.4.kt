package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.SearchUpcomingListingsQuery.GaPageViewCustomDimension

internal object GaPageViewCustomDimensionListReader : Function1<ResponseReader.ListItemReader, GaPageViewCustomDimension> {
  /**
   * Reads one list element as an object; GaPageViewCustomDimensionReader builds it from the nested
   * reader.
   */
  public override fun invoke(reader: ResponseReader.ListItemReader): GaPageViewCustomDimension =
      reader.readObject<GaPageViewCustomDimension> {
    GaPageViewCustomDimensionReader(it)
  }
}
