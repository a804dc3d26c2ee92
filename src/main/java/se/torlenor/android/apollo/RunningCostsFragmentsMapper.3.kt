package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetDeactivatedPropertyQuery.RunningCosts

/**
 * Builds RunningCosts.Fragments by passing the reader to RunningCosts.Fragments.invoke.
 */
class RunningCostsFragmentsMapper : ResponseFieldMapper<RunningCosts.Fragments> {
  override fun map(responseReader: ResponseReader): RunningCosts.Fragments =
      RunningCosts.Fragments.invoke(responseReader)
}
