package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Returns Any, so callers must cast the result to GraphProjectUnit.Label.
 */
class LabelMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any = GraphProjectUnit.Label(responseReader)
}
