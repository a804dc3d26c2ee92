package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RunningCostsMapper : ResponseFieldMapper<Any> {
  /**
   * The return type narrows Any to RunningCosts; RunningCosts.invoke does all the reading.
   */
  override fun map(responseReader: ResponseReader): GetActivePropertyQuery.RunningCosts =
      GetActivePropertyQuery.RunningCosts.invoke(responseReader)
}
