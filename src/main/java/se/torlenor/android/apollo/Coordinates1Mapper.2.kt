package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetDeactivatedPropertyQuery.Coordinates1

/**
 * Returns Any, so callers must cast the result to Coordinates1.
 */
class Coordinates1Mapper: ResponseFieldMapper<Any> {
  override fun map(reader: ResponseReader): Any = Coordinates1.invoke(reader)
}
