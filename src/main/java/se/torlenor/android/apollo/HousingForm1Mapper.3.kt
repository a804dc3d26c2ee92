package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetDeactivatedPropertyQuery.HousingForm1

/**
 * Callers receive Any and must cast to HousingForm1 themselves.
 */
class HousingForm1Mapper: ResponseFieldMapper<Any> {
  override fun map(reader: ResponseReader): Any = HousingForm1.invoke(reader)
}
