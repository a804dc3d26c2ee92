package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Targets BrokerAgency1.Fragments; BrokerAgencyFragmentsMapper returns a different type and would
 * not compile here.
 */
class BrokerAgency1FragmentsMapper : ResponseFieldMapper<GetDeactivatedBeforeOpenhousePropertyQuery.BrokerAgency1.Fragments> {
  override fun map(responseReader: ResponseReader): GetDeactivatedBeforeOpenhousePropertyQuery.BrokerAgency1.Fragments? =
      GetDeactivatedBeforeOpenhousePropertyQuery.BrokerAgency1.Fragments.invoke(responseReader)
}
