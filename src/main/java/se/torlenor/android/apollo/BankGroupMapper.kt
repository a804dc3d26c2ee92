package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * BankGroup mapper; changes to how BankGroup is parsed belong in BankGroup.invoke, not here.
 */
class BankGroupMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.BankGroup?> {
  override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.BankGroup? = GetProjectUnitDetailsQuery.BankGroup.invoke(responseReader)
}
