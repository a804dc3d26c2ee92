package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Turns each list element into a nested object reader and hands it to
 * GaPageViewCustomDimensionReader.
 */
internal object GaPageViewCustomDimensionListReader : (ResponseReader.ListItemReader) ->
    GetActivePropertyQuery.GaPageViewCustomDimension {
  override fun invoke(reader: ResponseReader.ListItemReader):
      GetActivePropertyQuery.GaPageViewCustomDimension =
      reader.readObject<GetActivePropertyQuery.GaPageViewCustomDimension>
      {
    GaPageViewCustomDimensionReader(it)
  }
}
