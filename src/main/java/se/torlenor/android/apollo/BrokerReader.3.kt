package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetClassicProjectByIdQuery.Broker

/**
 * Stateless singleton exposing Broker.invoke as a function value for nested reads.
 */
internal object BrokerReader : Function1<ResponseReader, Broker> {
  override fun invoke(reader: ResponseReader): Broker {
    return Broker.invoke(reader)
  }
}
