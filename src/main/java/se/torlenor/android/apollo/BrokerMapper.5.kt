package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Stateless mapper that passes the reader straight to the Broker constructor.
 */
class BrokerMapper : ResponseFieldMapper<GetDeactivatedPropertyQuery.Broker> {
  override fun map(responseReader: ResponseReader): GetDeactivatedPropertyQuery.Broker =
      GetDeactivatedPropertyQuery.Broker(responseReader)
}
