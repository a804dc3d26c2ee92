package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Wraps the constructor so it can be passed as a reader function.
 */
internal object PriceTrendReader : (ResponseReader) -> GetActivePropertyQuery.PriceTrend {
  override fun invoke(reader: ResponseReader): GetActivePropertyQuery.PriceTrend =
      GetActivePropertyQuery.PriceTrend(reader)
}
