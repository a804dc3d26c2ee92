package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Wraps BrokerAgency1.Fragments.invoke and passes the reader through untouched.
 */
class BrokerAgency1FragmentsMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.BrokerAgency1.Fragments?> {
  override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.BrokerAgency1.Fragments?
      = GetProjectUnitDetailsQuery.BrokerAgency1.Fragments.invoke(responseReader)
}
