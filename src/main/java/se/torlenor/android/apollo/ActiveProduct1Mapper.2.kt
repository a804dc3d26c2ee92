package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetProjectUnitDetailsQuery.ActiveProduct1

/**
 * ResponseFieldMapper adapter; all field reading happens in ActiveProduct1.invoke.
 */
class ActiveProduct1Mapper : ResponseFieldMapper<ActiveProduct1> {
  override fun map(responseReader: ResponseReader): ActiveProduct1? =
      ActiveProduct1.invoke(responseReader)
}
