package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Callers receive Any and must cast it to GraphProjectUnit.HousingForm.
 */
class HousingFormMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any = GraphProjectUnit.HousingForm(responseReader)
}
