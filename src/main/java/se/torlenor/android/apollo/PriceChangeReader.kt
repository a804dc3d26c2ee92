package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Wraps the constructor so it can be passed as a reader function.
 */
internal object PriceChangeReader : (ResponseReader) -> GetActivePropertyQuery.PriceChange {
  override fun invoke(reader: ResponseReader): GetActivePropertyQuery.PriceChange =
      GetActivePropertyQuery.PriceChange(reader)
}
