package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BrokerAgency1FragmentsFieldMapper :
    ResponseFieldMapper<GetClassicProjectByIdQuery.BrokerAgency1.Fragments> {
  /**
   * Keeps no state; the result depends only on what responseReader holds when called.
   */
  override fun map(responseReader: ResponseReader):
      GetClassicProjectByIdQuery.BrokerAgency1.Fragments =
      GetClassicProjectByIdQuery.BrokerAgency1.Fragments.invoke(responseReader)
}
