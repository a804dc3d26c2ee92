package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BrokerMapper : ResponseFieldMapper<GetDeactivatedBeforeOpenhousePropertyQuery.Broker> {
  /**
   * The nullable return comes from the ResponseFieldMapper signature; the result is whatever
   * Broker.invoke returns.
   */
  override fun map(responseReader: ResponseReader): GetDeactivatedBeforeOpenhousePropertyQuery.Broker? =
      GetDeactivatedBeforeOpenhousePropertyQuery.Broker.invoke(responseReader)
}
