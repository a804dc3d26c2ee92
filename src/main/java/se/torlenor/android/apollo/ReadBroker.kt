package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * An objectReader for type Broker
 */
object ReadBroker : (ResponseReader) -> GetDeactivatedPropertyQuery.Broker {
  /**
   * Delegates to Broker.invoke so it can be passed as a reader function.
   */
  override fun invoke(reader: ResponseReader): GetDeactivatedPropertyQuery.Broker =
      GetDeactivatedPropertyQuery.Broker.invoke(reader)
}
