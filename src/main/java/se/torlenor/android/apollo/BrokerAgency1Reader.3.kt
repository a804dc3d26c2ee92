package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetDeactivatedPropertyQuery.BrokerAgency1

/**
 * Holds no state, so one instance serves every BrokerAgency1 read.
 */
object BrokerAgency1Reader : (ResponseReader) -> BrokerAgency1 {
  override fun invoke(reader: ResponseReader): BrokerAgency1 = BrokerAgency1.invoke(reader)
}
