package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A field mapper for reading objects.
 */
class UpcomingOpenHouseFragmentsFieldMapper : ResponseFieldMapper<Any> {
  /**
   * Delegates to Fragments.Reader on every call; the result is typed Any and must be cast.
   */
  override fun map(responseReader: ResponseReader): Any =
      GetProProjectByIdQuery.UpcomingOpenHouse.Fragments.Reader.invoke(responseReader)
}
