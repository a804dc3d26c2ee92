package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/** A Broker fragments mapper implementation. */
class BrokerFragmentsMapper : ResponseFieldMapper<GetClassicProjectByIdQuery.Broker.Fragments> {
  /**
   * Returns Broker.Fragments only; use BrokerMapper when the full Broker object is wanted.
   */
  override fun map(responseReader: ResponseReader): GetClassicProjectByIdQuery.Broker.Fragments =
      GetClassicProjectByIdQuery.Broker.Fragments.invoke(responseReader)
}
