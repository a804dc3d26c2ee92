package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetDeactivatedPropertyQuery.HousingForm1

/**
 * Returns HousingForm1.Fragments as Any, so cast before accessing fields.
 */
class HousingForm1FragmentsMapper: ResponseFieldMapper<Any> {
  override fun map(reader: ResponseReader): Any = HousingForm1.Fragments.invoke(reader)
}
