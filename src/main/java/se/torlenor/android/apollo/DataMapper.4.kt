package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetDeactivatedPropertyQuery.Data

/**
 * Result is typed as Any, so cast to Data at the call site.
 */
class DataMapper: ResponseFieldMapper<Any> {
  override fun map(reader: ResponseReader): Any = Data.invoke(reader)
}
