package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BrokerAgencyFragmentsFieldMapper :
    ResponseFieldMapper<GetClassicProjectByIdQuery.BrokerAgency.Fragments> {
  /**
   * Holds no fields, so one instance can be reused for any number of map calls.
   */
  override fun map(responseReader: ResponseReader):
      GetClassicProjectByIdQuery.BrokerAgency.Fragments =
      GetClassicProjectByIdQuery.BrokerAgency.Fragments.invoke(responseReader)
}
