package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetDeactivatedPropertyQuery.Label1

/**
 * Callers get Any back and must cast it to Label1.
 */
class Label1Mapper: ResponseFieldMapper<Any> {
  override fun map(reader: ResponseReader): Any = Label1.invoke(reader)
}
