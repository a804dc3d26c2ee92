package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Wraps BankComparisonGroup.Fragments; every read happens inside Fragments.invoke, using the
 * reader handed in here.
 */
class BankComparisonGroupFragmentsMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.BankComparisonGroup.Fragments?> {
  override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.BankComparisonGroup.Fragments? =
      GetProjectUnitDetailsQuery.BankComparisonGroup.Fragments.invoke(responseReader)
}
