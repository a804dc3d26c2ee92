package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * BrokerAgency1 mapper, kept apart from BrokerAgencyMapper because the result types differ.
 */
class BrokerAgency1Mapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.BrokerAgency1?> {
  override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.BrokerAgency1? = GetProjectUnitDetailsQuery.BrokerAgency1.invoke(responseReader)
}
