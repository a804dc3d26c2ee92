package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Holds no state; map only forwards to BrokerAgency.invoke and adds no null handling.
 */
class BrokerAgencyMapper : ResponseFieldMapper<GetDeactivatedBeforeOpenhousePropertyQuery.BrokerAgency> {
  override fun map(responseReader: ResponseReader): GetDeactivatedBeforeOpenhousePropertyQuery.BrokerAgency? =
      GetDeactivatedBeforeOpenhousePropertyQuery.BrokerAgency.invoke(responseReader)
}
