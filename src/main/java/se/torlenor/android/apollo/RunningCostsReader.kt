package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Wraps the constructor so it can be passed as a reader function.
 */
internal object RunningCostsReader : (ResponseReader) -> GetActivePropertyQuery.RunningCosts {
  override fun invoke(reader: ResponseReader): GetActivePropertyQuery.RunningCosts =
      GetActivePropertyQuery.RunningCosts(reader)
}
