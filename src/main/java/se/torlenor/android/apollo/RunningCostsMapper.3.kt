package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Lets Apollo read a RunningCosts through ResponseFieldMapper by delegating to its companion
 * invoke.
 */
class RunningCostsMapper : ResponseFieldMapper<GetDeactivatedBeforeOpenhousePropertyQuery.RunningCosts?> {
  override
  fun map(responseReader: ResponseReader): GetDeactivatedBeforeOpenhousePropertyQuery.RunningCosts? =
      GetDeactivatedBeforeOpenhousePropertyQuery.RunningCosts.invoke(responseReader)
}
