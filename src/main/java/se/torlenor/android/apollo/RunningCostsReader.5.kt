package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetSoldPropertyQuery.RunningCosts

/**
 * This object keeps no state, and field reading is left to RunningCosts.invoke.
 */
internal object RunningCostsReader : Function1<ResponseReader, RunningCosts> {
  public override fun invoke(reader: ResponseReader): RunningCosts = RunningCosts.invoke(reader)
}
