package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Wraps BrokerAgency.Fragments.invoke for callers that expect a ResponseFieldMapper rather than a
 * function.
 */
class BrokerAgencyFragmentsMapper : ResponseFieldMapper<GetDeactivatedBeforeOpenhousePropertyQuery.BrokerAgency.Fragments> {
  override fun map(responseReader: ResponseReader): GetDeactivatedBeforeOpenhousePropertyQuery.BrokerAgency.Fragments? =
      GetDeactivatedBeforeOpenhousePropertyQuery.BrokerAgency.Fragments.invoke(responseReader)
}
