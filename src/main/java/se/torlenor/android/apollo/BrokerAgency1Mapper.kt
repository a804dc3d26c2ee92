package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * BrokerAgency1 is its own query type, separate from BrokerAgency, so it gets a separate mapper.
 */
class BrokerAgency1Mapper : ResponseFieldMapper<GetDeactivatedBeforeOpenhousePropertyQuery.BrokerAgency1> {
  override fun map(responseReader: ResponseReader): GetDeactivatedBeforeOpenhousePropertyQuery.BrokerAgency1? =
      GetDeactivatedBeforeOpenhousePropertyQuery.BrokerAgency1.invoke(responseReader)
}
