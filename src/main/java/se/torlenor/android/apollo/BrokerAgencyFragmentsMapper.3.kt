package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds BrokerAgency.Fragments from the given reader without reading anything itself.
 */
class BrokerAgencyFragmentsMapper : ResponseFieldMapper<GetDeactivatedPropertyQuery.BrokerAgency.Fragments> {
  override fun map(responseReader: ResponseReader): GetDeactivatedPropertyQuery.BrokerAgency.Fragments =
      GetDeactivatedPropertyQuery.BrokerAgency.Fragments(responseReader)
}
