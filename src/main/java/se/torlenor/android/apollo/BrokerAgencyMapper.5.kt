package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * BrokerAgency mapper; a thin pass-through that keeps parsing logic in BrokerAgency.invoke.
 */
class BrokerAgencyMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.BrokerAgency?> {
  override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.BrokerAgency? =
      GetProjectUnitDetailsQuery.BrokerAgency.invoke(responseReader)
}
