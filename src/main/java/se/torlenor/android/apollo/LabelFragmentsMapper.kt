package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Through ResponseFieldMapper<Any?>, callers receive Any? and must cast to Label.Fragments.
 */
class LabelFragmentsMapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader) = GetActivePropertyQuery.Label.Fragments(responseReader)
}
