package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps Broker by delegating to Broker.invoke and returns its result unchanged.
 */
class BrokerMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.Broker?> {
  override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.Broker? = GetProjectUnitDetailsQuery.Broker.invoke(responseReader)
}
