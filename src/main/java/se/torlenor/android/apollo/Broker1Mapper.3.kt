package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Broker1 has its own mapper, separate from BrokerMapper, because the result types differ.
 */
class Broker1Mapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.Broker1?> {
  override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.Broker1? = GetProjectUnitDetailsQuery.Broker1.invoke(responseReader)
}
