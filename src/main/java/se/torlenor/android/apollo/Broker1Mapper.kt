package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Broker1 is a separate query type from Broker, so it needs its own mapper.
 */
class Broker1Mapper : ResponseFieldMapper<GetDeactivatedBeforeOpenhousePropertyQuery.Broker1> {
  override fun map(responseReader: ResponseReader): GetDeactivatedBeforeOpenhousePropertyQuery.Broker1? =
      GetDeactivatedBeforeOpenhousePropertyQuery.Broker1.invoke(responseReader)
}
