package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BrokerAgencyFieldMapper : ResponseFieldMapper<GetClassicProjectByIdQuery.BrokerAgency> {
  /**
   * Any change to how BrokerAgency is read belongs in BrokerAgency.invoke, not here.
   */
  override fun map(responseReader: ResponseReader): GetClassicProjectByIdQuery.BrokerAgency =
      GetClassicProjectByIdQuery.BrokerAgency.invoke(responseReader)
}
