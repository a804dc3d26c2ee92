package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The result is untyped, so cast it to UpcomingOpenHouse.Fragments where it is called.
 */
class UpcomingOpenHouseFragmentsMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any = GraphProjectUnit.UpcomingOpenHouse.Fragments(responseReader)
}
