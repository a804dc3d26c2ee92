package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetSoldPropertyQuery.RunningCosts

/**
 * The result is typed as Any, so callers must cast it back to RunningCosts.
 */
public class RunningCostsMapper : ResponseFieldMapper<Any> {
  public override fun map(responseReader: ResponseReader): Any = RunningCosts.invoke(responseReader)
}
