package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetDeactivatedPropertyQuery.Label1

/**
 * Label1.Fragments is typed as Any, so a wrong cast fails at runtime.
 */
class Label1FragmentsMapper: ResponseFieldMapper<Any> {
  override fun map(reader: ResponseReader): Any = Label1.Fragments.invoke(reader)
}
