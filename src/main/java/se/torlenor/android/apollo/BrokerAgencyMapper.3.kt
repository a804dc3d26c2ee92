package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Stateless mapper that passes the reader straight to the BrokerAgency constructor.
 */
class BrokerAgencyMapper : ResponseFieldMapper<GetDeactivatedPropertyQuery.BrokerAgency> {
  override fun map(responseReader: ResponseReader): GetDeactivatedPropertyQuery.BrokerAgency =
      GetDeactivatedPropertyQuery.BrokerAgency(responseReader)
}
