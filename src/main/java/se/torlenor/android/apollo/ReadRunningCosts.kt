package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * An objectReader for type RunningCosts
 */
object ReadRunningCosts : (ResponseReader) -> GetDeactivatedPropertyQuery.RunningCosts {
  /**
   * Delegates to RunningCosts.invoke so it can be passed as a reader function.
   */
  override fun invoke(reader: ResponseReader): GetDeactivatedPropertyQuery.RunningCosts =
      GetDeactivatedPropertyQuery.RunningCosts.invoke(reader)
}
