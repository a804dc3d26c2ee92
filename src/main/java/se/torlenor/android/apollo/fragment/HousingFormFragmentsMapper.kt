package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The output is Any, so cast it to HousingForm.Fragments before using its fields.
 */
class HousingFormFragmentsMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any = GraphProjectUnit.HousingForm.Fragments(responseReader)
}
