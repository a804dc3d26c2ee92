package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A stateless wrapper over Broker.invoke; instance is shared, so keep this class free of fields.
 */
@Suppress("RemoveExplicitTypeArguments")
class BrokerReader: (ResponseReader) -> GetBrokerProfileQuery.Broker {
  override fun invoke(reader: ResponseReader): GetBrokerProfileQuery.Broker =
      GetBrokerProfileQuery.Broker.invoke(reader)

  companion object {
    val instance: BrokerReader = BrokerReader()
  }
}
