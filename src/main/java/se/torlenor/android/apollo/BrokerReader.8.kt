package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetSoldPropertyQuery.Broker

/**
 * This object keeps no state and passes the reader straight to Broker.invoke.
 */
internal object BrokerReader : Function1<ResponseReader, Broker> {
  public override fun invoke(reader: ResponseReader): Broker = Broker.invoke(reader)
}
