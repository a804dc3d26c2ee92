package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts BankAltGroup.invoke to ResponseFieldMapper, so all parsing stays inside invoke with this
 * reader.
 */
class BankAltGroupMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.BankAltGroup?> {
  override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.BankAltGroup? = GetProjectUnitDetailsQuery.BankAltGroup.invoke(responseReader)
}
