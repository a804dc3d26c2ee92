package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps only the fragment spreads inside RunningCosts, not the surrounding RunningCosts object.
 */
class RunningCostsFragmentsMapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader): GetPropertyForBankCalculationQuery.RunningCosts.Fragments? =
      GetPropertyForBankCalculationQuery.RunningCosts.Fragments.invoke(responseReader)
}
