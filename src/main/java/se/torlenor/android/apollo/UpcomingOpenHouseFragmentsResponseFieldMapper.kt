package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds UpcomingOpenHouse.Fragments, a different type from the UpcomingOpenHouse mapper's result.
 */
class UpcomingOpenHouseFragmentsResponseFieldMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any =
      GetProjectUnitDetailsQuery.UpcomingOpenHouse.Fragments.invoke(responseReader)
}
