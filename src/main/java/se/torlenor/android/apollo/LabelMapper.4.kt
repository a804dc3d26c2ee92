package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetDeactivatedPropertyQuery.Label

/**
 * Any return type means a wrong cast fails only at runtime.
 */
class LabelMapper: ResponseFieldMapper<Any> {
  override fun map(reader: ResponseReader): Any = Label.invoke(reader)
}
