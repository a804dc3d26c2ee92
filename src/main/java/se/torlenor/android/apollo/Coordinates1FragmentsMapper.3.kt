package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetDeactivatedPropertyQuery.Coordinates1

/**
 * Yields Coordinates1.Fragments typed as Any, so callers cast before use.
 */
class Coordinates1FragmentsMapper: ResponseFieldMapper<Any> {
  override fun map(reader: ResponseReader): Any = Coordinates1.Fragments.invoke(reader)
}
