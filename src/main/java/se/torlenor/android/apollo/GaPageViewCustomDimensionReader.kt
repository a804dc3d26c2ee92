package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Wraps the constructor so it can be passed as a reader function.
 */
internal object GaPageViewCustomDimensionReader : (ResponseReader) ->
    GetActivePropertyQuery.GaPageViewCustomDimension {
  override fun invoke(reader: ResponseReader): GetActivePropertyQuery.GaPageViewCustomDimension
      = GetActivePropertyQuery.GaPageViewCustomDimension(reader)
}
