package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RunningCostsFieldMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.RunningCosts> {
  override
      /**
       * Never returns null, though the signature allows it; it always builds a RunningCosts.
       */
      fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.RunningCosts? =
      GetProjectUnitDetailsQuery.RunningCosts(responseReader)
}
