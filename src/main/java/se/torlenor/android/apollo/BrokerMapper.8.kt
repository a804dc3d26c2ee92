package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Wraps Broker's companion invoke as a ResponseFieldMapper; this object keeps no state.
 */
object BrokerMapper : ResponseFieldMapper<GetSoldPropertyQuery.Broker> {
    override fun map(responseReader: ResponseReader): GetSoldPropertyQuery.Broker {
        return GetSoldPropertyQuery.Broker.invoke(
  responseReader)
    }
}
