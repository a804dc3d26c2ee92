package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/** A Broker mapper implementation. */
class BrokerMapper : ResponseFieldMapper<GetClassicProjectByIdQuery.Broker> {
  /**
   * Holds no state, so one instance can map any number of Broker readers.
   */
  override fun map(responseReader: ResponseReader): GetClassicProjectByIdQuery.Broker =
      GetClassicProjectByIdQuery.Broker.invoke(responseReader)
}
