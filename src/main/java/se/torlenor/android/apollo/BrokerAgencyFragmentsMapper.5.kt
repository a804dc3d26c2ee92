package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Exposes BrokerAgency.Fragments.invoke as a ResponseFieldMapper and adds no reading or checks of
 * its own.
 */
class BrokerAgencyFragmentsMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.BrokerAgency.Fragments?> {
  override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.BrokerAgency.Fragments?
      = GetProjectUnitDetailsQuery.BrokerAgency.Fragments.invoke(responseReader)
}
