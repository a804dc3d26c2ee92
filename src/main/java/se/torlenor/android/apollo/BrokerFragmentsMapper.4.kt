package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds Broker.Fragments from the given reader without reading anything itself.
 */
class BrokerFragmentsMapper : ResponseFieldMapper<GetDeactivatedPropertyQuery.Broker.Fragments> {
  override fun map(responseReader: ResponseReader): GetDeactivatedPropertyQuery.Broker.Fragments =
      GetDeactivatedPropertyQuery.Broker.Fragments(responseReader)
}
