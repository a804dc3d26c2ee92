package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Returns Any, so callers cast the result to GraphProjectUnit.UpcomingOpenHouse.
 */
class UpcomingOpenHouseMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any = GraphProjectUnit.UpcomingOpenHouse(responseReader)
}
