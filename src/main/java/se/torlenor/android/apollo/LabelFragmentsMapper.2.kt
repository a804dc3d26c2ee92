package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetDeactivatedPropertyQuery.Label

/**
 * Label.Fragments comes back as Any, so cast at the call site.
 */
class LabelFragmentsMapper: ResponseFieldMapper<Any> {
  override fun map(reader: ResponseReader): Any = Label.Fragments.invoke(reader)
}
