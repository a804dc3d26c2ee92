package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Wraps BankGroup.Fragments.invoke so callers can hold it as a ResponseFieldMapper instance.
 */
class BankGroupFragmentsMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.BankGroup.Fragments?> {
  override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.BankGroup.Fragments?
      = GetProjectUnitDetailsQuery.BankGroup.Fragments.invoke(responseReader)
}
