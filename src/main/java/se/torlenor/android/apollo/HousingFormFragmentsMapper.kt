package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetDeactivatedPropertyQuery.HousingForm

/**
 * Returns HousingForm.Fragments as Any, and the caller owns the cast.
 */
class HousingFormFragmentsMapper: ResponseFieldMapper<Any> {
  override fun map(reader: ResponseReader): Any = HousingForm.Fragments.invoke(reader)
}
