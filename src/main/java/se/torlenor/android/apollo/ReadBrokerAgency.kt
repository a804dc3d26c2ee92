package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * An objectReader for type BrokerAgency
 */
object ReadBrokerAgency : (ResponseReader) -> GetDeactivatedPropertyQuery.BrokerAgency {
  /**
   * Delegates to BrokerAgency.invoke so it can be passed as a reader function.
   */
  override fun invoke(reader: ResponseReader): GetDeactivatedPropertyQuery.BrokerAgency =
      GetDeactivatedPropertyQuery.BrokerAgency.invoke(reader)
}
