package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Returns Any; callers must cast it to UpcomingOpenHouse before use.
 */
class UpcomingOpenHouseResponseFieldMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any = GetProjectUnitDetailsQuery.UpcomingOpenHouse.invoke(responseReader)
}
