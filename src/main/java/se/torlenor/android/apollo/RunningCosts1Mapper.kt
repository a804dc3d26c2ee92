package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RunningCosts1Mapper : ResponseFieldMapper<Any> {
  /**
   * RunningCosts1 is a separate type from RunningCosts and is parsed by its own invoke.
   */
  override fun map(responseReader: ResponseReader): GetActivePropertyQuery.RunningCosts1 =
      GetActivePropertyQuery.RunningCosts1.invoke(responseReader)
}
