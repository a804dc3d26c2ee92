package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Wraps Broker1.Fragments.invoke; the nullable return type mirrors the ResponseFieldMapper type
 * argument.
 */
class Broker1FragmentsMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.Broker1.Fragments?> {
  override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.Broker1.Fragments?
      = GetProjectUnitDetailsQuery.Broker1.Fragments.invoke(responseReader)
}
