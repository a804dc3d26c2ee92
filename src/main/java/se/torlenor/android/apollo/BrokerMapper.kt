package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Mapper form of Broker.invoke, for callers that need a ResponseFieldMapper instead of a function.
 */
@Suppress("RemoveExplicitTypeArguments")
class BrokerMapper: ResponseFieldMapper<GetBrokerProfileQuery.Broker> {
  override fun map(responseReader: ResponseReader): GetBrokerProfileQuery.Broker =
      GetBrokerProfileQuery.Broker.invoke(responseReader)
}
