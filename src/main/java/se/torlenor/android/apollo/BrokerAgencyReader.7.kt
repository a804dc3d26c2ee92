package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetSoldPropertyQuery.BrokerAgency

/**
 * This object keeps no state, and field reading is left to BrokerAgency.invoke.
 */
internal object BrokerAgencyReader : Function1<ResponseReader, BrokerAgency> {
  public override fun invoke(reader: ResponseReader): BrokerAgency = BrokerAgency.invoke(reader)
}
