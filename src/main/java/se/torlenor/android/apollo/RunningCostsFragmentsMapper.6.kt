package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetSoldPropertyQuery.RunningCosts.Fragments

/**
 * Returns Any, so callers must cast to RunningCosts.Fragments before reading its fields.
 */
public class RunningCostsFragmentsMapper : ResponseFieldMapper<Any> {
  public override fun map(responseReader: ResponseReader): Any = Fragments.invoke(responseReader)
}
