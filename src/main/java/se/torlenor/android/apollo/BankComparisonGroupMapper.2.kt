package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Delegates BankComparisonGroup parsing to its invoke. The result stays nullable to match the
 * mapper's type argument.
 */
class BankComparisonGroupMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.BankComparisonGroup?> {
  override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.BankComparisonGroup? =
      GetProjectUnitDetailsQuery.BankComparisonGroup.invoke(responseReader)
}
