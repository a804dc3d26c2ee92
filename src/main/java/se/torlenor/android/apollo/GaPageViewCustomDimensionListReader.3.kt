package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.SearchForSaleListingsQuery.GaPageViewCustomDimension

object GaPageViewCustomDimensionListReader : Function1<ResponseReader.ListItemReader,
    GaPageViewCustomDimension> {
  /**
   * Each list element is read as an object and handed to the nested reader below.
   */
  override fun invoke(listItemReader: ResponseReader.ListItemReader): GaPageViewCustomDimension =
      listItemReader.readObject(GaPageViewCustomDimensionReader)

  /**
   * One shared instance serves every element and keeps no state.
   */
  object GaPageViewCustomDimensionReader : Function1<ResponseReader, GaPageViewCustomDimension> {
    override fun invoke(reader: ResponseReader): GaPageViewCustomDimension =
        GaPageViewCustomDimension.invoke(reader)
  }
}
