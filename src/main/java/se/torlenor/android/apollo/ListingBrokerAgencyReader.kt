package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * It holds no state, so one instance is shared across all BrokerAgency1 reads.
 */
object ListingBrokerAgencyReader : (ResponseReader) -> GetActivePropertyQuery.BrokerAgency1 {
  override fun invoke(reader: ResponseReader) = GetActivePropertyQuery.BrokerAgency1(reader)
}
