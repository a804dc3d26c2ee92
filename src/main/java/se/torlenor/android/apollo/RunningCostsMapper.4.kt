package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetDeactivatedPropertyQuery.RunningCosts

/**
 * Field mapper that builds a RunningCosts by passing the reader to RunningCosts.invoke.
 */
class RunningCostsMapper : ResponseFieldMapper<RunningCosts> {
  override fun map(responseReader: ResponseReader): RunningCosts =
      RunningCosts.invoke(responseReader)
}
