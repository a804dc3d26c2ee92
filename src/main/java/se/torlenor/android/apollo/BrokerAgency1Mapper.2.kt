package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Stateless mapper that passes the reader straight to the BrokerAgency1 constructor.
 */
class BrokerAgency1Mapper : ResponseFieldMapper<GetDeactivatedPropertyQuery.BrokerAgency1> {
  override fun map(responseReader: ResponseReader): GetDeactivatedPropertyQuery.BrokerAgency1 =
      GetDeactivatedPropertyQuery.BrokerAgency1(responseReader)
}
