package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps Broker's Fragments; how the reader is consumed is decided inside Fragments.invoke.
 */
object BrokerFragmentsMapper : ResponseFieldMapper<GetSoldPropertyQuery.Broker.Fragments> {
    override fun map(responseReader: ResponseReader): GetSoldPropertyQuery.Broker.Fragments {
        return GetSoldPropertyQuery.Broker.Fragments.invoke(
  responseReader)
    }
}
