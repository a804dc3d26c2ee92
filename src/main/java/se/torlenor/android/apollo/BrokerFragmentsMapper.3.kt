package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts Broker.Fragments.invoke to the ResponseFieldMapper interface; it keeps no state, so
 * instances are interchangeable.
 */
class BrokerFragmentsMapper : ResponseFieldMapper<GetDeactivatedBeforeOpenhousePropertyQuery.Broker.Fragments> {
  override fun map(responseReader: ResponseReader): GetDeactivatedBeforeOpenhousePropertyQuery.Broker.Fragments? =
      GetDeactivatedBeforeOpenhousePropertyQuery.Broker.Fragments.invoke(responseReader)
}
