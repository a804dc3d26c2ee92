package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Exposes RunningCosts.Fragments parsing as a ResponseFieldMapper; the declared result type admits
 * null for callers.
 */
class RunningCostsFragmentsMapper : ResponseFieldMapper<GetDeactivatedBeforeOpenhousePropertyQuery.RunningCosts.Fragments?> {
  override
  fun map(responseReader: ResponseReader): GetDeactivatedBeforeOpenhousePropertyQuery.RunningCosts.Fragments? =
      GetDeactivatedBeforeOpenhousePropertyQuery.RunningCosts.Fragments.invoke(responseReader)
}
