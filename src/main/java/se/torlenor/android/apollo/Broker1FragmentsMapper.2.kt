package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Mirrors BrokerFragmentsMapper but targets Broker1.Fragments; the two result types are not
 * interchangeable.
 */
class Broker1FragmentsMapper : ResponseFieldMapper<GetDeactivatedBeforeOpenhousePropertyQuery.Broker1.Fragments> {
  override fun map(responseReader: ResponseReader): GetDeactivatedBeforeOpenhousePropertyQuery.Broker1.Fragments? =
      GetDeactivatedBeforeOpenhousePropertyQuery.Broker1.Fragments.invoke(responseReader)
}
