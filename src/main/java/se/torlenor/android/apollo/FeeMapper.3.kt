package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetDeactivatedPropertyQuery.Fee

/**
 * Result is Any, so callers must cast it back to Fee.
 */
class FeeMapper: ResponseFieldMapper<Any> {
  override fun map(reader: ResponseReader): Any = Fee.invoke(reader)
}
