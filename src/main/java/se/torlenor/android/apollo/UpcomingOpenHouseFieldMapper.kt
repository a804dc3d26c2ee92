package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A field mapper for reading objects.
 */
class UpcomingOpenHouseFieldMapper : ResponseFieldMapper<Any> {
  /**
   * Goes through the nested Reader; nothing is cached, and the Any result needs a cast.
   */
  override fun map(responseReader: ResponseReader): Any =
      GetProProjectByIdQuery.UpcomingOpenHouse.Reader.invoke(responseReader)
}
