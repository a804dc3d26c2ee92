package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Wraps the constructor so it can be passed wherever a reader function is expected.
 */
internal object GaClickCustomDimensionReader : (ResponseReader) -> GetActivePropertyQuery.GaClickCustomDimension {
  override fun invoke(reader: ResponseReader): GetActivePropertyQuery.GaClickCustomDimension =
      GetActivePropertyQuery.GaClickCustomDimension(reader)
}
