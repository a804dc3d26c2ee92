package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Broker.Fragments mapper; passes the reader straight through without reading from it first.
 */
class BrokerFragmentsMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.Broker.Fragments?> {
  override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.Broker.Fragments? =
      GetProjectUnitDetailsQuery.Broker.Fragments.invoke(responseReader)
}
