package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Turns each list element into a nested object reader and hands it to
 * GaClickCustomDimensionReader.
 */
internal object GaClickCustomDimensionListReader : (ResponseReader.ListItemReader) ->
    GetActivePropertyQuery.GaClickCustomDimension {
  override fun invoke(reader: ResponseReader.ListItemReader):
      GetActivePropertyQuery.GaClickCustomDimension =
      reader.readObject<GetActivePropertyQuery.GaClickCustomDimension>
      {
    GaClickCustomDimensionReader(it)
  }
}
