package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds BrokerAgency1.Fragments from the given reader without reading anything itself.
 */
class BrokerAgency1FragmentsMapper : ResponseFieldMapper<GetDeactivatedPropertyQuery.BrokerAgency1.Fragments> {
  override fun map(responseReader: ResponseReader): GetDeactivatedPropertyQuery.BrokerAgency1.Fragments =
      GetDeactivatedPropertyQuery.BrokerAgency1.Fragments(responseReader)
}
