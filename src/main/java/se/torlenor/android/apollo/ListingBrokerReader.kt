package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * It holds no state, so one instance is shared across all Broker1 reads.
 */
object ListingBrokerReader : (ResponseReader) -> GetActivePropertyQuery.Broker1 {
  override fun invoke(reader: ResponseReader) = GetActivePropertyQuery.Broker1(reader)
}
