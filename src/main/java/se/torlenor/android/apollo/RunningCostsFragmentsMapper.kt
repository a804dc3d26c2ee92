package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RunningCostsFragmentsMapper : ResponseFieldMapper<Any> {
  /**
   * Returns the Fragments holder nested in RunningCosts, not the RunningCosts object itself.
   */
  override fun map(responseReader: ResponseReader): GetActivePropertyQuery.RunningCosts.Fragments =
      GetActivePropertyQuery.RunningCosts.Fragments.invoke(responseReader)
}
