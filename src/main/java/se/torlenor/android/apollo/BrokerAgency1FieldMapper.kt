package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BrokerAgency1FieldMapper : ResponseFieldMapper<GetClassicProjectByIdQuery.BrokerAgency1> {
  /**
   * Thin adapter: the reader is handed unchanged to BrokerAgency1.invoke, which does all parsing.
   */
  override fun map(responseReader: ResponseReader): GetClassicProjectByIdQuery.BrokerAgency1 =
      GetClassicProjectByIdQuery.BrokerAgency1.invoke(responseReader)
}
