package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

class BrokerReader : Function1<ResponseReader, GetProProjectByIdQuery.Broker> {

  override fun invoke(reader: ResponseReader): GetProProjectByIdQuery.Broker {
    return GetProProjectByIdQuery.Broker.invoke(reader)
  }

  companion object {
    /**
     * No state is kept, so this instance is shared across reads.
     */
    val instance = BrokerReader()
  }
}
