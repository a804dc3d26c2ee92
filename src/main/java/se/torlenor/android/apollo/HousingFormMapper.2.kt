package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetDeactivatedPropertyQuery.HousingForm

/**
 * Typed as Any to fit ResponseFieldMapper<Any>, so cast to HousingForm.
 */
class HousingFormMapper: ResponseFieldMapper<Any> {
  override fun map(reader: ResponseReader): Any = HousingForm.invoke(reader)
}
